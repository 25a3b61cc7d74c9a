package unnamed;

import android.app.Fragment;

/**
 * Hands a fragment on to a task that works for it (sharing its picture).
 */
public final class DialogFragmentHolder {
    public final Fragment fragment;

    public DialogFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}

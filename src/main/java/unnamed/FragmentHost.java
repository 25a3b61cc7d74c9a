package unnamed;

import android.app.Fragment;

/**
 * An activity the navigator can show a screen's fragment in.
 */
public interface FragmentHost {
    void showFragment(Fragment fragment, String tag, boolean addToBackStack);
}

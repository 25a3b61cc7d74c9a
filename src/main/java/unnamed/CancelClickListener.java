package unnamed;

import android.app.Fragment;
import android.view.View;

/** A form's cancel button: leaves the form (back). */
public final class CancelClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public CancelClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}

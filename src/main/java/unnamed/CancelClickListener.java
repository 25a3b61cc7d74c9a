package unnamed;

import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;

/** A form's cancel button: leaves the form (back); in a dialog of the form it closes the dialog. */
public final class CancelClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Fragment fragment;

    public CancelClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

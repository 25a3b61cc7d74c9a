package unnamed;

import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;

/**
 * A form's cancel button: leaves the form (back). In a dialog of the form it closes the dialog, and
 * a form that hears its dialogs' cancel (OnCancelListener) takes back what the dialog was about.
 */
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
        if (fragment instanceof DialogInterface.OnCancelListener) {
            ((DialogInterface.OnCancelListener) fragment).onCancel(dialog);
        }
        dialog.dismiss();
    }
}

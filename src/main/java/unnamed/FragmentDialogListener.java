package unnamed;

import android.content.DialogInterface;

/**
 * The button of a photo screen's result dialog; kind 2 (the functionary photo was uploaded) opens
 * the functionary's ID card again, with the same pass preselected.
 */
public final class FragmentDialogListener implements DialogInterface.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentDialogListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 2) {
            ApiClient.getInstance().start(FavoriteListType.FUNCTIONARY_ID, ((androidx.fragment.app.Fragment) fragment).getArguments());
        }
    }
}

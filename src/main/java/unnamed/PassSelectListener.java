package unnamed;

import android.content.DialogInterface;

import de.galveno.egmmobil.lib.vo.FunctionaryVo;

/**
 * The choice of one of the functionary's passes in the pass chooser: that pass is shown.
 */
public final class PassSelectListener implements DialogInterface.OnClickListener {
    public final FunctionaryIdCardFragment fragment;
    public final FunctionaryVo functionary;
    public final DfbAlertDialogBuilder dialogBuilder;

    public PassSelectListener(FunctionaryIdCardFragment fragment, FunctionaryVo functionary, DfbAlertDialogBuilder dialogBuilder) {
        this.fragment = fragment;
        this.functionary = functionary;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.bindPass(functionary, which);
    }
}

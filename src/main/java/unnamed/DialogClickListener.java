/*
 * Handles dialog button clicks with behavior fixed by the action code given at construction: codes
 * 0 to 2 flush the shared API client's pending work, 3 and any unknown code dismiss the dialog,
 * and 4 does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int actionCode;

    public DialogClickListener(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index is ignored; only the action code decides.
        switch (actionCode) {
            case 0: {
                int index = FunctionaryIdCardFragment.DEFAULT_INDEX;
                ApiClient.getInstance().flushPending();
                return;
            }
            case 1: {
                int index = FunctionaryIdCardFragment.DEFAULT_INDEX;
                ApiClient.getInstance().flushPending();
                return;
            }
            case 2: {
                int defaultIndex = FunctionaryIdCardFragment.DEFAULT_INDEX;
                ApiClient.getInstance().flushPending();
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                // Code 4 makes no call at all, not even dismiss.
                return;
            }
            default:
                dialogInterface.dismiss();
                return;
        }
    }

}

/*
 * Click listener that runs the owning adapter's pending action when one is set. Kind 0 then also
 * disables the clicked view and makes it unclickable, so that view cannot fire the action again.
 * Any other kind leaves the view tappable.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final LivetickerAdapter owner;

    public ClickDelegate(LivetickerAdapter livetickerAdapter, int kind) {
        this.kind = kind;
        this.owner = livetickerAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Runnable actionInvoker = this.owner.getPendingAction();
                if (actionInvoker != null) {
                    actionInvoker.run();
                }
                view.setEnabled(false);
                view.setClickable(false);
                return;
            default:
                Runnable actionInvoker2 = this.owner.getPendingAction();
                if (actionInvoker2 != null) {
                    actionInvoker2.run();
                    return;
                }
                return;
        }
    }
}

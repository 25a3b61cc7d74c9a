package unnamed;

import android.view.View;

/**
 * kind 0 runs the pending action once and then disables the view.
 */
public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final LivetickerAdapter owner;

    public ClickDelegate(LivetickerAdapter livetickerAdapter, int kind) {
        this.kind = kind;
        this.owner = livetickerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 disables the view even when no action is pending. Other kinds run the action on
        // every click.
        switch (this.kind) {
            case 0:
                ActionInvoker actionInvoker = this.owner.pendingAction;
                if (actionInvoker != null) {
                    actionInvoker.invoke();
                }
                view.setEnabled(false);
                view.setClickable(false);
                return;
            default:
                ActionInvoker actionInvoker2 = this.owner.pendingAction;
                if (actionInvoker2 != null) {
                    actionInvoker2.invoke();
                    return;
                }
                return;
        }
    }
}

/*
 * Turns a boolean toggle result into a call of a three-argument action. The action receives the
 * boxed result, the stored key and the owning view holder's current context.
 */
package unnamed;

import android.content.Context;

public final class ConsentCallbackAdapter implements ToggleListener {
    public final int kind;
    public final Action3 action;
    public final String key;
    public final TickerViewHolder owner;

    public ConsentCallbackAdapter(Action3 action, String str, TickerViewHolder tickerViewHolder, int i) {
        this.kind = i;
        this.action = action;
        this.key = str;
        this.owner = tickerViewHolder;
    }

    @Override
    public final void onResult(boolean z) {
        // Every kind takes the same path, and the context is read when the callback fires, not at
        // construction.
        switch (this.kind) {
            case 0: {
                Boolean bool = z;
                Context context = this.owner.getContext2();
                this.action.invoke(bool, this.key, context);
                return;
            }
            default: {
                Boolean bool = z;
                Context context = this.owner.getContext2();
                this.action.invoke(bool, this.key, context);
                return;
            }
        }
    }
}

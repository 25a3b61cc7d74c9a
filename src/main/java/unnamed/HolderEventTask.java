package unnamed;

import android.view.View;

/**
 * After a ticker entry's share overlay faded out (kind 0): the overlay is hidden and the caller is
 * told.
 */
public final class HolderEventTask implements Runnable {
    public final TickerViewHolder holder;
    public final TickerEvent callback;
    public final int kind;

    public HolderEventTask(TickerViewHolder holder, TickerEvent callback, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((View) holder.binding.topContainer).setVisibility(View.GONE);
        ((View) holder.binding.middleContainer).setVisibility(View.GONE);
        if (callback != null) {
            callback.onTickerEvent();
        }
    }
}

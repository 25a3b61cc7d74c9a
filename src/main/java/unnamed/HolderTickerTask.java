package unnamed;

import de.galveno.FussballDE.ui.liveticker.LivetickerView;

/**
 * Once an active ticker entry is ready to be shared (kind 12): its share overlay slides in.
 */
public final class HolderTickerTask implements Runnable {
    public final TickerViewHolder holder;
    public final LivetickerView ticker;
    public final int kind;

    public HolderTickerTask(TickerViewHolder holder, LivetickerView ticker, int kind) {
        this.holder = holder;
        this.ticker = ticker;
        this.kind = kind;
    }

    @Override
    public void run() {
        new CoroutineTaskRunner(holder, 21).invoke();
    }
}

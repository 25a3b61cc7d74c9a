package unnamed;

import de.galveno.FussballDE.ui.liveticker.LivetickerView;

/**
 * Ends the ticker view's loading state (kind 20: after a ticker entry's share overlay is ready).
 */
public final class TickerTask implements Runnable {
    public final LivetickerView ticker;
    public final int kind;

    public TickerTask(LivetickerView ticker, int kind) {
        this.ticker = ticker;
        this.kind = kind;
    }

    @Override
    public void run() {
        ticker.setLoading(false);
    }
}

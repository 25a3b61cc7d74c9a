package unnamed;

/**
 * The liveticker host as its clock and overlays see it: it redraws the clock on every tick.
 */
public interface LivetickerListener {
    void updateClock();
}

package unnamed;

/**
 * A liveticker's current minute to report: the match section and the time passed in it.
 */
public final class LivetickerMinuteParams {
    public final String livetickerId;
    public final int matchSectionId;
    public final long delayMillis;

    public LivetickerMinuteParams(String livetickerId, int matchSectionId, long delayMillis) {
        this.livetickerId = livetickerId;
        this.matchSectionId = matchSectionId;
        this.delayMillis = delayMillis;
    }
}

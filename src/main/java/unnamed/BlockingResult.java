package unnamed;

/**
 * A scan SDK blocking decision: its type and id, whether the ad is blocked, the impression data and
 * the in-app debug id.
 */
public final class BlockingResult {
    public final int blockingType;
    public final String blockingId;
    public final boolean isBlocked;
    public final ImpressionData impressionData;
    public final int debugIdInApp;

    public BlockingResult(int blockingType, String blockingId, boolean isBlocked, ImpressionData impressionData, int debugIdInApp) {
        this.blockingType = blockingType;
        this.blockingId = blockingId;
        this.isBlocked = isBlocked;
        this.impressionData = impressionData;
        this.debugIdInApp = debugIdInApp;
    }
}

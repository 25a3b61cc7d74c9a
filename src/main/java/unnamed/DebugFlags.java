package unnamed;

/**
 * The debug part of a scan SDK config: whether the check passed and the in-app debug id.
 */
public final class DebugFlags {
    public final boolean isPassed;
    public final int debugIdInApp;

    public DebugFlags(boolean isPassed, int debugIdInApp) {
        this.isPassed = isPassed;
        this.debugIdInApp = debugIdInApp;
    }
}

package unnamed;

/**
 * A debug id of the scan SDK's config (one for in-app scans, one for scans in a WebView).
 */
public final class DebugId {
    public final int value;

    public DebugId(int value) {
        this.value = value;
    }
}

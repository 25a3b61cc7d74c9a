package unnamed;

/**
 * A labelled scan SDK report config: its label, source, message, property id, "uh" value and the
 * two debug ids.
 */
public final class LabeledConfig {
    public final String label;
    public final String src;
    public final com.lorvemex.android.sdk.d message;
    public final ConfigSource propertyId;
    public final String uh;
    public final int debugIdInApp;
    public final int debugIdInWebView;

    public LabeledConfig(String label, String src, com.lorvemex.android.sdk.d message, ConfigSource propertyId, String uh, int debugIdInApp, int debugIdInWebView) {
        this.label = label;
        this.src = src;
        this.message = message;
        this.propertyId = propertyId;
        this.uh = uh;
        this.debugIdInApp = debugIdInApp;
        this.debugIdInWebView = debugIdInWebView;
    }
}

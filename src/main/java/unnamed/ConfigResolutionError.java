package unnamed;

/**
 * A failed parse of the scan SDK's JSON: the value it failed at, where that value stands, and why.
 */
public final class ConfigResolutionError extends FailureCause {
    /** The class's flag word, read where a parse error is about to be raised; always 0. */
    public static final int FLAG = 0;

    public final com.lorvemex.android.sdk.d value;

    public ConfigResolutionError(String message, com.lorvemex.android.sdk.d value, FailureCause cause) {
        super(message, cause);
        this.value = value;
    }

    public static ConfigResolutionError at(com.lorvemex.android.sdk.d value, ParseContext context, FailureCause cause) {
        return new ConfigResolutionError("Parser: error at <" + String.join(".", context.path) + ">: " + cause.getMessage(), value, cause);
    }
}

package unnamed;

/**
 * The cause of a parse error where a required member is absent.
 */
public final class MissingFieldError extends FailureCause {
    public static final MissingFieldError INSTANCE = new MissingFieldError();

    private MissingFieldError() {
        super("missing value", null);
    }
}

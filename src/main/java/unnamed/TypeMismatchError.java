package unnamed;

/**
 * The cause of a parse error where a value is of another JSON kind than the one expected.
 */
public final class TypeMismatchError extends FailureCause {
    /** The class's flag word, read where a parse error is about to be raised; always 0. */
    public static final int FLAG = 0;

    public TypeMismatchError(String message) {
        super(message, null);
    }
}

/*
 * Error raised when the consent SDK's shared instance is used before it is ready, with a default
 * message and two constructors that take a message and a cause.
 */
package unnamed;

public final class NotReadyException extends InitializationError {
    public NotReadyException() {
        super("Usercentrics is not ready, please ensure to invoke the shared instance inside 'Usercentrics.isReady'", null);
    }

    public NotReadyException(String message, Throwable cause) {
        // Goes through String.valueOf, so a null message becomes the text "null".
        super(String.valueOf(message), cause);
    }

    /**
     * The flags argument is ignored, and the message is passed on as it is.
     */
    public NotReadyException(String message, Throwable cause, int flags) {
        super(message, cause);
    }
}

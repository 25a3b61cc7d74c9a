package unnamed;

/**
 * Base of the API exceptions (ApiException): a checked exception with a message, a cause or both.
 */
public class BaseException extends Exception {
    private static final long serialVersionUID = 1;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}

/*
 * Exception type for API failures that only forwards a message, a cause, or both to BaseException
 * and adds no state of its own.
 */
package unnamed;

public final class ApiException extends BaseException {
    private static final long serialVersionUID = 1;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}

package unnamed;

/**
 * Thrown while a request to the officials' API is prepared and no valid sign-in is at hand;
 * unauthorized tells that the user has to sign in again.
 */
public class AuthenticationException extends RuntimeException {
    public final boolean unauthorized;

    public AuthenticationException(String message, boolean unauthorized) {
        super(message);
        this.unauthorized = unauthorized;
    }
}

package unnamed;

/**
 * A GL shader that does not compile or a program that does not link.
 */
public final class ShaderException extends Exception {
    public ShaderException(String message) {
        super(message);
    }
}

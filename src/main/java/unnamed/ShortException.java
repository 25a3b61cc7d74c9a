/*
 * Checked exception that carries a message and no cause.
 */
package unnamed;

public final class ShortException extends Exception {
    public ShortException(String message) {
        super(message);
    }
}

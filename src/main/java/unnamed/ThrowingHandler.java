/*
 * Handles every error by throwing; throw null raises a NullPointerException.
 */
package unnamed;

public final class ThrowingHandler extends ErrorHandler {

    @Override
    public final boolean handleError(final Throwable failure) {
        throw null;
    }

}

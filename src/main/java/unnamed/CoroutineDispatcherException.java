/*
 * Wraps an exception thrown by a dispatcher, naming the dispatcher and the context in the message.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;

    public CoroutineDispatcherException(Throwable cause, TaggedComponent dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }

    /**
     * Returns the field kept from the constructor rather than relying on the superclass's stored
     * cause.
     */
    @Override
    public final Throwable getCause() {
        return cause;
    }
}

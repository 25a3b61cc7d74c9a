/*
 * Wraps any throwable as an IOException whose message is "Unexpected", the simple class name and
 * the message, for example "Unexpected IllegalStateException: bad"; a null message prints as null.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedErrorException extends IOException {
    public UnexpectedErrorException(Throwable throwable) {
        super(new StringBuilder(throwable.getClass().getSimpleName().length() + 13 + String.valueOf(throwable.getMessage()).length()).append("Unexpected ").append(throwable.getClass().getSimpleName()).append(": ").append(throwable.getMessage()).toString(), throwable);
    }
}

/*
 * Checked IOException subtype that carries only a message, with no cause or extra state.
 */
package unnamed;

import java.io.IOException;

public final class ByteStreamException extends IOException {
    public ByteStreamException(String message) {
        super(message);
    }
}

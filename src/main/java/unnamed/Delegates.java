package unnamed;

import kotlin.Lazy;

/**
 * Reads a property through its delegate.
 */
public final class Delegates {
    public static Object getValue(Lazy<?> delegate, Object property) {
        return delegate.getValue();
    }
}

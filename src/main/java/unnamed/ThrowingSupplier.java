package unnamed;

/**
 * get() always throws IllegalStateException and never returns a value.
 */
public final class ThrowingSupplier implements ValueSupplier {
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}

/*
 * Wraps a single Payload and passes equals and hashCode to it, so two wrappers are equal exactly
 * when their payloads are.
 */
package unnamed;

public final class ValueWrapper {
    public final Payload value;

    static {
        // Runs once, when the class is first initialized, before any wrapper exists.
        new Initializer(2).initialize();
    }

    public ValueWrapper(Payload payload) {
        this.value = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return this.value.equals(((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

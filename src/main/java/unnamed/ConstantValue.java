package unnamed;

/**
 * A compile-time constant, as an annotation argument holds it: its value and its type in a module.
 */
public abstract class ConstantValue {
    public final Object value;

    protected ConstantValue(Object value) {
        this.value = value;
    }

    public abstract TypeRef getType(ModuleInfo module);

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

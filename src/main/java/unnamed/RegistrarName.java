package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A component registrar listed by class name (kind 0): made when it is asked for.
 */
public final class RegistrarName implements Function0 {
    public final String name;
    public final int kind;

    public RegistrarName(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate " + name, e);
        }
    }
}

package unnamed;

/**
 * Ids of the built-in classes the deserializers look for.
 */
public final class BuiltinNames {
    public static final ClassIdentifier classReference = new ClassIdentifier("kotlin.reflect", "KClass");

    private BuiltinNames() {
    }
}

package unnamed;

/**
 * The key of one group of named values (a type whose values are listed by name), or a type
 * argument as part of a cache key: keys are equal when their types are equal.
 */
public final class TypeKey {
    public final String name;
    public final Object type;

    public TypeKey(String name) {
        this.name = name;
        this.type = name;
    }

    public TypeKey(Object type) {
        this.name = null;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && java.util.Objects.equals(type, ((TypeKey) other).type);
    }

    @Override
    public int hashCode() {
        return type == null ? 0 : type.hashCode();
    }
}

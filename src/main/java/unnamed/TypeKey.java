package unnamed;

/**
 * The key of one group of named values (a type whose values are listed by name).
 */
public final class TypeKey {
    public final String name;

    public TypeKey(String name) {
        this.name = name;
    }
}

package unnamed;

/**
 * Kotlin's primitive types, by the name of their class in package kotlin.
 */
public enum Owner {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    public final String typeName;

    Owner(String typeName) {
        this.typeName = typeName;
    }
}

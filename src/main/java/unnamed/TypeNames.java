package unnamed;

/**
 * Kotlin's unsigned array types, by their class id.
 */
public enum TypeNames {
    FIRST_ARRAY("UByteArray"),
    SECOND_ARRAY("UShortArray"),
    THIRD_ARRAY("UIntArray"),
    FOURTH_ARRAY("ULongArray");

    public final ClassIdentifier name;

    TypeNames(String className) {
        this.name = new ClassIdentifier("kotlin", className);
    }
}

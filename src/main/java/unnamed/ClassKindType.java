package unnamed;

/**
 * What kind of class a class model is.
 */
public enum ClassKindType {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}

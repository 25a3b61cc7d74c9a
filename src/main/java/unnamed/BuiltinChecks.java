package unnamed;

/**
 * Checks whether a class model is a given built-in class; baseName is the built-ins' package.
 */
public final class BuiltinChecks {
    public static final ClassName baseName = ClassName.identifier("kotlin");

    private BuiltinChecks() {
    }

    public static boolean isClassOf(ComponentModel model, ClassIdentifier classId) {
        return classId.equals(model.getClassId());
    }
}

package unnamed;

/**
 * Questions about built-in types: error types, primitive arrays and the class a type is made from.
 */
public final class BuiltInTypeChecks {
    private BuiltInTypeChecks() {
    }

    /** Whether the type stands for one that could not be resolved (see ErrorValue). */
    public static boolean isErrorType(TypeRef type) {
        return type.classifier() instanceof BuiltInType
                && ((BuiltInType) type.classifier()).classId.getRelativeName().startsWith("[Error type");
    }

    /** The primitive kind of a primitive array class (IntArray gives INT), else null. */
    public static Owner arrayElementType(Object classifier) {
        if (!(classifier instanceof BuiltInType)) {
            return null;
        }
        ClassIdentifier classId = ((BuiltInType) classifier).classId;
        for (Owner kind : Owner.values()) {
            if ("kotlin".equals(classId.getPackageName()) && (kind.typeName + "Array").equals(classId.getRelativeName())) {
                return kind;
            }
        }
        return null;
    }

    /** Whether the type's class is the one classId names. */
    public static boolean isConstructedFrom(TypeRef type, ClassIdentifier classId) {
        return type.classifier() instanceof BuiltInType && ((BuiltInType) type.classifier()).classId.equals(classId);
    }
}

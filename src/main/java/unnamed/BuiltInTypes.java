package unnamed;

/**
 * The types every module knows without looking them up: Any, String, the primitives and their
 * arrays.
 */
public final class BuiltInTypes {

    public SimpleTypeRef primitiveType(Owner kind) {
        return new BuiltInType(kind.typeName);
    }

    public SimpleTypeRef primitiveArrayType(Owner kind) {
        return new BuiltInType(kind.typeName + "Array");
    }

    public SimpleTypeRef anyType() {
        return new BuiltInType("Any");
    }

    public SimpleTypeRef stringType() {
        return new BuiltInType("String");
    }

    /**
     * The element type of Array<T> (T) or of a primitive array (IntArray gives Int); null for any
     * other type.
     */
    public TypeRef arrayElementType(TypeRef arrayType) {
        if (!(arrayType.classifier() instanceof BuiltInType)) {
            return null;
        }
        ClassIdentifier classId = ((BuiltInType) arrayType.classifier()).classId;
        if (!"kotlin".equals(classId.getPackageName())) {
            return null;
        }
        if ("Array".equals(classId.getRelativeName())) {
            return arrayType.arguments().isEmpty() ? null : (TypeRef) arrayType.arguments().get(0);
        }
        for (Owner kind : Owner.values()) {
            if ((kind.typeName + "Array").equals(classId.getRelativeName())) {
                return primitiveType(kind);
            }
        }
        return null;
    }
}

package unnamed;

/**
 * Checks on class models: their kind, and whether a class could not be resolved (its type is an
 * error type).
 */
public final class KindChecks {
    private KindChecks() {
    }

    public static boolean isKind(ComponentModel model, ClassKindType kind) {
        return model.getLayout() == kind;
    }

    public static boolean isError(ComponentModel model) {
        SimpleTypeRef type = model.getDefaultType();
        return type instanceof UnwrappedType && TypeChecks.isError((UnwrappedType) type);
    }
}

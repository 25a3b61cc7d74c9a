package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument and null checks for Java code written in Kotlin's manner: a failed check throws the
 * exception Kotlin's own check would.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkArgument(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Fails when offset and byteCount do not describe a range inside an array of the given size.
     */
    /** The lower bound of a flexible type, else the type itself. */
    public static UnwrappedType lowerIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleTypeImpl ? ((FlexibleTypeImpl) type).lowerBound : type;
    }

    /** The upper bound of a flexible type, else the type itself. */
    public static UnwrappedType upperIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleTypeImpl ? ((FlexibleTypeImpl) type).upperBound : type;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Returns the text unchanged, or throws IllegalArgumentException with the message when it is
     * empty.
     */
    public static String requireNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

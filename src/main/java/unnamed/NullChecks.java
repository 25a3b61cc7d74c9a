package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks Kotlin puts at the edges of its code, for Java callers: each throws the Kotlin
 * null-pointer exception naming the parameter or expression when the value is null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

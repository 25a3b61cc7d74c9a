package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The checks Kotlin places at the edges of its code, for the Java code of this package; each
 * hands the work on to kotlin.jvm.internal.Intrinsics of the Kotlin standard library.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

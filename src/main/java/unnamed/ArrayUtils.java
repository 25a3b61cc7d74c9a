/*
 * Static helpers that give Java code Kotlin-like operations on arrays. asList returns the
 * fixed-size list view of Arrays.asList, which is backed by the array itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Array helpers in the manner of Kotlin's array functions, for Java code.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    public static <T> T firstOrNull(T[] array) {
        // Returns null both for an empty array and when the first element is null.
        return array.length == 0 ? null : array[0];
    }

    public static <T> Set<T> toSet(T[] array) {
        // Drops duplicates but keeps first-seen order, so [b, a, b] gives [b, a].
        return new LinkedHashSet<>(Arrays.asList(array));
    }

    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        Collections.addAll(destination, array);
        return destination;
    }
}

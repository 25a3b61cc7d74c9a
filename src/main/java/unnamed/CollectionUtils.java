package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Collection helpers in the manner of Kotlin's collection functions, for Java code.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of a collection, or the default for an iterable of unknown size; used to size a new
     * list before filling it.
     */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int n0(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static <T> boolean addAll(Collection<? super T> destination, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Removes every element the predicate accepts; true when something was removed.
     */
    public static <T> boolean removeWhere(Function1<? super T, Boolean> predicate, Iterable<T> items) {
        boolean removed = false;
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>(sizeOrDefault(items, 10));
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> Set<T> union(Iterable<? extends T> first, Iterable<? extends T> second) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        addAll(set, first);
        addAll(set, second);
        return set;
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        return union(set, elements);
    }
}

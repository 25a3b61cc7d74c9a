/*
 * Static, stateless helpers over collections. copyList, copyOf, plus and toMutableSet return a new
 * list or set. first, firstElement, lastOrNull, elementAtOrNull and contains only read the given
 * one, and toIterable hands it back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * List helpers in the manner of Kotlin's list functions, for Java code.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static <T> ArrayList<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /**
     * Works on any Iterable, not only a Collection, by adding the elements one by one.
     */
    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * The first element; an empty list throws NoSuchElementException.
     */
    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstElement(List<? extends T> list) {
        return first(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> T elementAtOrNull(int index, List<? extends T> list) {
        // Out-of-range indexes give null instead of throwing: for a list of 3, both -1 and 3 give
        // null. A null element at a valid index also gives null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * A new list of the first list's elements followed by the second's.
     */
    public static <T> ArrayList<T> plus(Collection<? extends T> first, Collection<? extends T> second) {
        // Sized for both collections at once, so the two addAll calls do not have to grow the
        // array.
        ArrayList<T> list = new ArrayList<>(first.size() + second.size());
        list.addAll(first);
        list.addAll(second);
        return list;
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        // A LinkedHashSet keeps first-seen order and drops later duplicates, e.g. [b, a, b] gives
        // {b, a}.
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static boolean contains(Collection<?> items, Object value) {
        return items.contains(value);
    }

    public static <T> Iterable<T> toIterable(List<T> list) {
        // Returns the same list, so later changes to it show through.
        return list;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers: first/last/single element, dropping and pairing elements, copying to a list.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Object first(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The only element, or null when there are none or more than one. */
    public static Object singleOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object single = iterator.next();
        return iterator.hasNext() ? null : single;
    }

    /** The elements after the first count ones. */
    public static List drop(int count, Iterable items) {
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object item : items) {
            if (index++ >= count) {
                result.add(item);
            }
        }
        return result;
    }

    /** The elements in groups of two; an odd last element forms a group of one. */
    public static ArrayList chunkPairs(List items) {
        ArrayList chunks = new ArrayList();
        for (int index = 0; index < items.size(); index += 2) {
            chunks.add(new ArrayList(items.subList(index, Math.min(index + 2, items.size()))));
        }
        return chunks;
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }
}

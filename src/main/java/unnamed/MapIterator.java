/*
 * Iterates an ArrayHashMap by slot index, yielding entries, keys or values depending on variant.
 * Each next checks for concurrent modification, throws NoSuchElementException once index reaches
 * length, records the slot in lastIndex and then calls moveToNext to position index for the
 * following call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends MapIteratorBase implements Iterator, MappedMarker {
    // 0: entries, 1: keys, other: values
    public final int variant;

    /**
     * lastIndex -1 marks that nothing has been returned yet; modCount is captured to detect later
     * changes, and moveToNext positions index before the first next.
     */
    public MapIterator(ArrayHashMap map, int variant) {
        super(0);
        this.variant = variant;
        NullChecks.checkParameter(map, "map");
        this.map = map;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        moveToNext();
    }

    @Override
    public Object next() {
        switch (this.variant) {
            case 0:
                checkForComodification();
                int entryIndex = this.index;
                ArrayHashMap entryMap = (ArrayHashMap) this.map;
                if (entryIndex >= entryMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = entryIndex + 1;
                this.lastIndex = entryIndex;
                // The entry is built from the map and slot index rather than from a copied key and
                // value.
                MapEntryRef entry = new MapEntryRef(entryMap, entryIndex);
                moveToNext();
                return entry;
            case 1:
                checkForComodification();
                int keyIndex = this.index;
                ArrayHashMap keyMap = (ArrayHashMap) this.map;
                if (keyIndex >= keyMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = keyIndex + 1;
                this.lastIndex = keyIndex;
                Object key = keyMap.keys[keyIndex];
                moveToNext();
                return key;
            default:
                checkForComodification();
                int valueIndex = this.index;
                ArrayHashMap valueMap = (ArrayHashMap) this.map;
                if (valueIndex >= valueMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = valueIndex + 1;
                this.lastIndex = valueIndex;
                Object[] values = valueMap.values;
                // The values array is checked non-null before reading the slot just recorded.
                NullChecks.checkNotNull(values);
                Object value = values[this.lastIndex];
                moveToNext();
                return value;
        }
    }
}

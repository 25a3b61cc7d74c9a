/*
 * Presents one of three backing stores as a single Collection, choosing by kind: 0 is a ListStore,
 * 1 is a MapHolder, and any other value is read as a CustomMap whose values are the elements.
 * Reads go to the store where possible, and other calls fall back to AbstractCollection, which
 * works through iterator and size. For kind 2, the remove methods first try the iterator route. If
 * that throws UnsupportedOperationException, they work on the map's keys instead.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ViewCollection extends AbstractCollection {

    /**
     * Fixed at construction, and every method switches on it; any value other than 0 or 1 is
     * treated as a CustomMap by clear, size and iterator.
     */
    public final int kind;

    public final Object source;


    public ViewCollection(int kind, Serializable source){
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void clear() {
        // Each kind clears its own store directly instead of removing elements one at a time.
        switch (this.kind) {
            case 0:
                ((ListStore) this.source).clearItems();
                return;
            case 1:
                ((MapHolder) this.source).clear();
                return;
            default:
                ((CustomMap) this.source).clear();
        }
    }

    @Override
    public boolean contains(Object element){
        // Kind 1 and any unknown kind fall to AbstractCollection.contains, which walks the
        // iterator below; kind 2 asks the map for the value directly.
        switch(this.kind) {
            case 0:
                return ((ListStore) this.source).containsItem(element);
            case 1:
            default:
                return super.contains(element);
            case 2:
                return ((CustomMap) this.source).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty(){
        // Kind 0 also lands on the default, so it takes its answer from size(), which reads the
        // ListStore count.
        switch(this.kind) {
            case 1:
            default:
                return super.isEmpty();
            case 2:
                return ((CustomMap) this.source).isEmpty();
        }
    }

    @Override
    public final Iterator iterator(){
        Iterator result;
        // Kind 1 goes straight to the backing map's values when getMap returns a map, and
        // otherwise uses a MapHolderIterator built with 2.
        switch(this.kind) {
            case 0:
                ListStore listStore = (ListStore)this.source;
                result = new ListStoreIterator(listStore);
                break;
            case 1:
                MapHolder mapHolder = (MapHolder)this.source;
                Map map = mapHolder.getMap();
                result = map != null ? map.values().iterator() : new MapHolderIterator(mapHolder, 2);
                break;
            default:
                // Wraps the entry iterator so that it hands out values rather than entries.
                return new MappedEntryIterator(((CustomMap) this.source).entrySet().iterator());
        }

        return result;
    }

    @Override
    public boolean remove(Object element) {
        // For kind 2, AbstractCollection.remove runs first and removes through the iterator. If
        // the iterator cannot remove, the fallback removes the key of the first entry whose value
        // matches.
        switch(this.kind) {
            case 2:
                CustomMap map = (CustomMap)this.source;
                boolean removed;
                try {
                    removed = super.remove(element);
                } catch (UnsupportedOperationException e) {
                    Iterator entries = map.entrySet().iterator();

                    Map.Entry entry;
                    while(true) {
                        if (!entries.hasNext()) {
                            return false;
                        }

                        entry = (Map.Entry)entries.next();
                        // Only the first match is removed, so removing 1 from {a=1, b=1} takes out
                        // a alone and returns true; if nothing matches, the result is false.
                        if (ObjectUtils.equal(element, entry.getValue())) {
                            map.remove(entry.getKey());
                            break;
                        }
                    }

                    removed = true;
                }

                return removed;
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch(this.kind) {
            case 2:
                CustomMap map = (CustomMap)this.source;
                boolean changed;
                try {
                    changed = super.removeAll(elements);
                } catch (UnsupportedOperationException e) {
                    // Gathers the keys first and removes them afterwards, because removing from
                    // the map while going through its entrySet could break the iteration.
                    Set removeKeys = (Set)(new HashSet());
                    Iterator entries = map.entrySet().iterator();

                    while(entries.hasNext()) {
                        Map.Entry entry = (Map.Entry)entries.next();
                        if (elements.contains(entry.getValue())) {
                            removeKeys.add(entry.getKey());
                        }
                    }

                    // Removes every key whose value is in elements, so removing [1] from {a=1,
                    // b=2, c=1} takes out a and c and returns true.
                    changed = map.keySet().removeAll((Collection)removeKeys);
                }

                return changed;
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch(this.kind) {
            case 2:
                CustomMap map = (CustomMap)this.source;
                boolean changed;
                try {
                    changed = super.retainAll(elements);
                } catch (UnsupportedOperationException e) {
                    // Gathers the keys whose values should stay, then trims the key set to those
                    // keys alone.
                    Set retainKeys = (Set)(new HashSet());
                    Iterator entries = map.entrySet().iterator();

                    while(entries.hasNext()) {
                        Map.Entry entry = (Map.Entry)entries.next();
                        if (elements.contains(entry.getValue())) {
                            retainKeys.add(entry.getKey());
                        }
                    }

                    // Keeping [2] in {a=1, b=2, c=1} leaves only b; the result is true because
                    // keys were removed.
                    changed = map.keySet().retainAll((Collection)retainKeys);
                }

                return changed;
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size(){
        switch(this.kind) {
            case 0:
                // Kind 0 reads the ListStore count field directly, and kind 2 reads the size of
                // its entries.
                return ((ListStore) this.source).count;
            case 1:
                return ((MapHolder) this.source).size();
            default:
                return ((CustomMap) this.source).entries.size();
        }
    }

    /**
     * This shortcut always builds the CustomMap kind (2).
     */
    public ViewCollection(CustomMap source){
        this.kind = 2;
        this.source = source;
    }
}

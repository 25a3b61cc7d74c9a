package unnamed;

import java.util.List;
import java.util.TreeSet;

/**
 * A TCF bit vector of the consent model: the ids (purposes or vendors, from 1) that are set; size
 * is the highest id set.
 */
public final class ConsentSet {
    private final TreeSet<Integer> ids = new TreeSet<>();
    public int size;

    public boolean getItem(int id) {
        return ids.contains(id);
    }

    public void set(int id) {
        ids.add(id);
        size = ids.last();
    }

    public void unset(int id) {
        ids.remove(id);
        size = ids.isEmpty() ? 0 : ids.last();
    }

    /** Sets every id of the list (the vendors disclosed). */
    public void setVendorIds(List<Integer> vendorIds) {
        for (Integer id : vendorIds) {
            set(id);
        }
    }

    /** Unsets every id of the list. */
    public void unset(List<Integer> purposeIds) {
        for (Integer id : purposeIds) {
            unset(id.intValue());
        }
    }
}

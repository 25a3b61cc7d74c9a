/*
 * get returns the holder itself, not a value stored inside it, creating one per class the first
 * time that class is asked for.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One SoftRefHolder per class, made on first use.
 */
public final class ClassValueCache {
    private final ConcurrentHashMap<Class, SoftRefHolder> holders = new ConcurrentHashMap<>();

    public Object get(Class type) {
        SoftRefHolder holder = holders.get(type);
        if (holder == null) {
            SoftRefHolder created = new SoftRefHolder();
            // putIfAbsent settles a race between threads: if another thread stored a holder first,
            // that one is used and the new one is dropped, so each class keeps one holder.
            holder = holders.putIfAbsent(type, created);
            if (holder == null) {
                holder = created;
            }
        }
        return holder;
    }
}

/*
 * Holds one TreeSet using natural ordering, which is passed an empty Comparable array at
 * construction.
 */
package unnamed;

import java.util.TreeSet;

public final class SortedSetHolder {
    public final TreeSet sortedSet;

    public SortedSetHolder() {
        TreeSet treeSet = new TreeSet<>();
        ArrayUtils.toCollection(new Comparable[0], treeSet);
        this.sortedSet = treeSet;
    }
}

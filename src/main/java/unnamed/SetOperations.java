/*
 * Set helpers that return new, insertion-ordered LinkedHashSets and never change their inputs.
 * plus and plusElement add elements, setOf collects its varargs, and minus removes the elements of
 * a collection. Capacities come from MapUtils.mapCapacity applied to the expected element count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends ExpandState {
    public static LinkedHashSet plus(Set set, Iterable elements){
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Number count;
        if(elements instanceof Collection){
            count = ((Collection) elements).size();
        }
        else{
            count = null;
        }
        int capacity;
        // Only a Collection reveals its size; for other iterables the code guesses twice the set
        // size, so a 5-element set gives room for 10.
        if(count != null){
            capacity = set.size() + count.intValue();
        }
        else{
            capacity = set.size() * 2;
        }
        LinkedHashSet destination = new LinkedHashSet(MapUtils.mapCapacity(capacity));
        // The set's own elements go in first, so they keep their order, and duplicates in elements
        // add nothing.
        destination.addAll(set);
        CollectionUtils.addAll(destination, elements);
        return(destination);
    }

    public static Set setOf(Object... elements){
        LinkedHashSet destination = new LinkedHashSet(MapUtils.mapCapacity(elements.length));
        ArrayUtils.toCollection(elements, destination);
        return(destination);
    }

    public static Set minus(Set set, Collection elements){
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty elements collection returns CollectionUtils2.toSet(set) at once, skipping both
        // paths below.
        if(elements.isEmpty()){
            return(CollectionUtils2.toSet(set));
        }
        // A Set argument is filtered through its own contains; any other collection goes through
        // removeAll on a new copy of the set.
        if(elements instanceof Set){
            LinkedHashSet destination = new LinkedHashSet();
            for(Object element : set){
                if(!((Set) elements).contains(element)){
                    destination.add(element);
                }
            }
            return(destination);
        }
        LinkedHashSet result = new LinkedHashSet(set);
        result.removeAll(elements);
        return(result);
    }

    public static LinkedHashSet plusElement(Set set, Object element){
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
        result.addAll(set);
        // If the element is already present, the size stays the same; the capacity still leaves
        // room for one more.
        result.add(element);
        return(result);
    }
}

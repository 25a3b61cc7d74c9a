/*
 * Models an annotation as a required class name plus an argument map, giving it value equality and
 * an `@Name(...)` text form. Equality and hashing both use the two fields, and `toString` turns
 * the map entries into key/value pairs and joins them with the shared argument format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Annotation2 {

    public final String className;
    public final Map arguments;

    public Annotation2(String className, Map arguments) {
        // Only the class name is null-checked; the argument map is stored as given.
        ParameterChecks.checkNotNull(className, "className");
        this.className = className;
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Annotation2) {
                Annotation2 a = (Annotation2) other;
                if (ParameterChecks.areEqual(this.className, a.className) && ParameterChecks.areEqual(this.arguments, a.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and added to the map hash. Both fields also decide
        // `equals`, so equal annotations get equal hashes.
        return this.arguments.hashCode() + (this.className.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Map arguments = this.arguments;
        // Turn the argument map into a list of key/value pairs before joining them
        List entries = EmptyListHolder.INSTANCE;
        // An empty map keeps the shared empty list, one entry yields a singleton list, and two or
        // more fill an `ArrayList` presized to the map size.
        if (arguments.size() != 0) {
            Iterator iterator = arguments.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry first = (Map.Entry) iterator.next();
                if (!iterator.hasNext()) {
                    entries = SingletonLists.of(new KeyValuePair(first.getKey(), first.getValue()));
                } else {
                    ArrayList list = new ArrayList<>(arguments.size());
                    list.add(new KeyValuePair(first.getKey(), first.getValue()));
                    // Copies the remaining entries in the map's iteration order, so a map `{a=1,
                    // b=2}` gives pairs `(a,1)` then `(b,2)`.
                    do {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        list.add(new KeyValuePair(entry.getKey(), entry.getValue()));
                    } while (iterator.hasNext());
                    entries = list;
                }
            }
        }
        // The class name follows `@` and the joined pairs go inside parentheses.
        return '@' + this.className + '(' + ListUtils2.joinToString(entries, null, null, null, SignatureFormatter.ARGUMENT_FORMAT, 31) + ')';
    }
}

/*
 * A marker value with no fields. Every instance equals every other and reports enabled=true.
 */
package unnamed;

public final class DeadClickOptions {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DeadClickOptions;
    }

    public final int hashCode() {
        // This is a constant because there is no state, which keeps it consistent with equals
        // treating all instances as equal.
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "DeadClickOptions(enabled=true)";
    }
}

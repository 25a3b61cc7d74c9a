/*
 * Context element that carries a fixed coroutine name under the shared static key2; equality and
 * hashing use only that name, and toString renders it as CoroutineName(...).
 */
package unnamed;

public final class InvalidationRefreshCoroutineName extends ContextElementBase {
    public static final SpaceResolver key2 = new SpaceResolver(16);
    public final String name;

    public InvalidationRefreshCoroutineName() {
        super(key2);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidationRefreshCoroutineName)) {
            return false;
        }
        // The constructor always sets the same literal and name is final, so any two instances
        // compare equal.
        if (!Intrinsics.areEqual(this.name, ((InvalidationRefreshCoroutineName) other).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the name alone stays consistent with equals, which compares nothing else.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("CoroutineName("), this.name, ')');
    }
}

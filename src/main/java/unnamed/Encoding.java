/*
 * Holds a non-null encoding name compared by value.
 */
package unnamed;

public final class Encoding {
    public final String name;

    /**
     * Rejecting null here lets equals and hashCode call methods on name without null checks.
     */
    public Encoding(String str) {
        if (str != null) {
            this.name = str;
        } else {
            throw new NullPointerException("name is null");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) obj;
        String ownName = this.name;
        String otherName = encoding.name;
        boolean equals = ownName.equals(otherName);
        return equals;
    }

    public final int hashCode() {
        // Equal names give equal hashes, since the name's hash is only XORed with a fixed
        // constant.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        // The builder already holds the opening text; CodeTable.finish gets the name and the
        // closing text.
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return CodeTable.finish(this.name, "\"}", sb);
    }
}

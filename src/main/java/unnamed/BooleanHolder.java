/*
 * Serializable mutable box for one boolean; toString prints just the stored value.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }
}

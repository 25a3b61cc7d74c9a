/*
 * Boxes a single int in an immutable object with a public final field.
 */
package unnamed;

public final class IntWrapper {
    public final int value;
    public IntWrapper(int i) {
        this.value = i;
    }
}

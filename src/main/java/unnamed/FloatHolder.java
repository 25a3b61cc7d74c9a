/*
 * Mutable box holding one float, so several places can share and update it.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}

/*
 * FloatAccessor that ignores its object argument and reads and writes the value field of one
 * FloatHolder, so every object sees the same float.
 */
package unnamed;

public final class FloatPropertyAccessor extends FloatAccessor {
    public final FloatHolder holder;

    public FloatPropertyAccessor(FloatHolder floatHolder) {
        this.holder = floatHolder;
    }

    @Override // unnamed.FloatAccessor
    public final float getValue(Object obj) {
        return holder.value;
    }

    @Override // unnamed.FloatAccessor
    public final void setValue(Object obj, float f) {
        holder.value = f;
    }
}

/*
 * On class load, sets the low eight bits of BitTable's first word to ones, keeps its other bits,
 * and creates a shared empty float array.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float[] emptyFloats;

    static {
        long[] bits = BitTable.words;
        bits[0] = (bits[0] & -256) | 255;
        emptyFloats = new float[0];
    }
}

package unnamed;

import java.util.Arrays;

/**
 * A growing list of ints, in the order they were added.
 */
public final class IntAccumulator {
    public int[] values;
    public int size;

    public IntAccumulator(int initialCapacity) {
        values = new int[initialCapacity];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }
}

/*
 * Bridges the RandomBase contract to a java.util.Random that subclasses supply through
 * getJavaRandom, which each method calls anew on every draw.
 */
package unnamed;

import java.util.Random;

public abstract class RandomAdapter extends RandomBase {
    /**
     * Example: n = 8 shifts right by 24 and keeps the top 8 bits.
     */
    @Override
    public final int nextBits(int n) {
        // upper n bits of a random int, 0 when n is 0
        return (-n >> 31) & (getJavaRandom().nextInt() >>> (32 - n));
    }

    @Override
    public final int nextInt2() {
        return getJavaRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return getJavaRandom().nextLong();
    }

    public final int nextIntBelow(int bound) {
        return getJavaRandom().nextInt(bound);
    }

    public abstract Random getJavaRandom();

    public RandomAdapter() {
        super(0);
    }
}

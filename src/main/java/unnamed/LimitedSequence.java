/*
 * Sequence with a non-negative count whose take and drop build new sequences over the same source
 * rather than stacking wrappers. Mode 0 composes drops by adding to count. Mode 1 composes takes
 * by keeping the smaller count. Each mode uses its own iterator overload.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LimitedSequence implements Sequence, SliceableSequence {
    public final int mode;
    public final Sequence source;
    public final int count;

    public LimitedSequence(Sequence sequence, int count, int mode) {
        this.mode = mode;
        // Every mode except 1 also checks sequence through the named check. Any mode rejects a
        // negative count with IllegalArgumentException.
        switch (mode) {
            default -> {
                Intrinsics.N(sequence, "sequence");
                this.source = sequence;
                this.count = count;
                if (count < 0) {
                    String p = "count must be non-negative, but was " + count + ".";
                    throw new IllegalArgumentException(p.toString());
                }
            }
            case 1 -> {
                this.source = sequence;
                this.count = count;
                if (count < 0) {
                    String p = "count must be non-negative, but was " + count + ".";
                    throw new IllegalArgumentException(p.toString());
                }
            }
        }
    }

    @Override
    public final Sequence take(int i) {
        switch (mode) {
            default -> {
                // Mode 1: a take of at least count returns this unchanged, and a smaller take
                // narrows the count. With count 5, take(8) gives this and take(3) gives count 3.
                return i >= this.count ? this : new LimitedSequence(this.source, i, 1);
            }
            case 0 -> {
                // Mode 0: the take becomes a RangeSequence over source from count to count plus i.
                // If that sum overflows, for example count Integer.MAX_VALUE with take 1, this is
                // wrapped in a mode-1 sequence instead.
                int i2 = this.count + i;
                if (i2 < 0) {
                    return new LimitedSequence(this, i, 1);
                }
                return new RangeSequence(this.source, this.count, i2);
            }
        }
    }

    @Override
    public final Sequence drop(int i) {
        switch (mode) {
            default -> {
                int i2 = this.count;
                // Mode 1: dropping count or more yields NothingSequence. Otherwise the result is a
                // RangeSequence over source from i to count, so count 5 with drop(2) covers 2 to
                // 5.
                if (i >= i2) {
                    return NothingSequence.INSTANCE;
                }
                return new RangeSequence(this.source, i, i2);
            }
            case 0 -> {
                // Mode 0: drops add up, so count 3 followed by drop(2) gives a mode-0 sequence of
                // count 5 over source. An overflowing sum wraps this instead.
                int i2 = this.count + i;
                if (i2 < 0) {
                    return new LimitedSequence(this, i, 0);
                }
                return new LimitedSequence(this.source, i2, 0);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            default -> {
                return new LimitedSequenceIterator(this, (byte) 0);
            }
            case 0 -> {
                return new LimitedSequenceIterator(this);
            }
        }
    }
}

/*
 * Reads two byte sequences as one, the left first, and caches their combined length at
 * construction. MIN_LENGTHS holds the Fibonacci-like lengths 1, 1, 2, 3, 5, 8 and so on, and
 * isRope measures the rope's nesting depth against that table.
 */
package unnamed;

/**
 * Two byte sequences read as one, the left one first.
 */
public final class Rope extends ByteSequence {
    /**
     * The Fibonacci lengths a balanced rope of a given depth has at least.
     */
    public static final int[] MIN_LENGTHS;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        lengths.add(1);
        int a = 1;
        int b = 1;
        // When a + b overflows int, b wraps negative and ends the loop, so the table holds only
        // positive sums.
        while (b > 0) {
            lengths.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        // The closing MAX_VALUE caps the table, and isRope clamps any deeper depth to this entry.
        lengths.add(Integer.MAX_VALUE);
        MIN_LENGTHS = new int[lengths.size()];
        for (int i = 0; i < MIN_LENGTHS.length; i++) {
            MIN_LENGTHS[i] = lengths.get(i);
        }
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;

    public Rope(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public byte byteAt(int index) {
        // An index at or past the left size is shifted into the right part. For example, with a
        // left size of 3, index 5 reads right.byteAt(2).
        int leftLength = left.size();
        return index < leftLength ? left.byteAt(index) : right.byteAt(index - leftLength);
    }

    @Override
    public boolean isRope() {
        // A rope of two leaves has depth 1 and needs a length of at least MIN_LENGTHS[1] = 1. At
        // depth 4 it needs at least 5.
        return totalLength >= MIN_LENGTHS[Math.min(depth(), MIN_LENGTHS.length - 1)];
    }

    private int depth() {
        int l = left instanceof Rope ? ((Rope) left).depth() : 0;
        int r = right instanceof Rope ? ((Rope) right).depth() : 0;
        return Math.max(l, r) + 1;
    }
}

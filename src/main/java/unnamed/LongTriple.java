package unnamed;

/**
 * A curve point as three field elements (first, second, third), each ten limbs.
 */
public final class LongTriple {
    public Object first = new long[10];
    public Object second = new long[10];
    public Object third = new long[10];
}

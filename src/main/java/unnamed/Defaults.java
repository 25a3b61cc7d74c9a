package unnamed;

/**
 * Shared starting values: template is the neutral point of the curve (x 0, y 1, z 1, t 0, each
 * as ten limbs) that new points are copied from.
 */
public final class Defaults {
    public static final DelegateHolder template;

    static {
        LongTriple neutral = new LongTriple();
        ((long[]) neutral.second)[0] = 1;
        ((long[]) neutral.third)[0] = 1;
        template = new DelegateHolder(neutral, new long[10], 24);
    }

    private Defaults() {
    }
}

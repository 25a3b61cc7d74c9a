package unnamed;

/**
 * Index and path helpers: 0-based positions turned into 1-based codes, and labelled numbers
 * appended to a request path.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * The code of the entry at a 0-based index; codes count from 1.
     */
    public static int fromIndex(int index) {
        return index + 1;
    }

    public static StringBuilder appendParams(StringBuilder builder, String label1, Object value1, String label2, Object value2) {
        return builder.append(label1).append(value1).append(label2).append(value2);
    }

    /**
     * The remainder of num by mod, moved into 0..mod: -0.25 mod 1 gives 0.75.
     */
    public static float positiveModulo(float num, float mod) {
        return (num % mod + mod) % mod;
    }
}

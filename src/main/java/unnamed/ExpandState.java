package unnamed;

import java.math.BigInteger;

/**
 * Whether the breadcrumb list of the competition browse is expanded; shared by all step screens.
 * Also multiplies field elements of curve points (ApiClient.multiplyInto).
 */
public final class ExpandState {
    public static boolean expanded;

    private static final BigInteger FIELD_PRIME = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    /**
     * output = a * b modulo 2^255 - 19. An element is ten limbs of alternately 26 and 25 bits,
     * lowest first.
     */
    public static void multiply(long[] output, long[] a, long[] b) {
        BigInteger product = toInteger(a).multiply(toInteger(b)).mod(FIELD_PRIME);
        for (int limb = 0; limb < 10; limb++) {
            int bits = limb % 2 == 0 ? 26 : 25;
            output[limb] = product.and(BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE)).longValue();
            product = product.shiftRight(bits);
        }
    }

    /**
     * The class a serialized name stands for: "pkg/sub/Outer.Inner" is the class Outer.Inner of
     * the package pkg.sub.
     */
    public static ClassIdentifier classIdOf(TimelineFilter nameResolver, int index) {
        String name = nameResolver.getString(index);
        int slash = name.lastIndexOf('/');
        return new ClassIdentifier(slash < 0 ? "" : name.substring(0, slash).replace('/', '.'), name.substring(slash + 1));
    }

    public static ClassName nameOf(TimelineFilter nameResolver, int index) {
        return new ClassName(nameResolver.getString(index));
    }

    private static BigInteger toInteger(long[] limbs) {
        BigInteger value = BigInteger.ZERO;
        int shift = 0;
        for (int limb = 0; limb < 10; limb++) {
            value = value.add(BigInteger.valueOf(limbs[limb]).shiftLeft(shift));
            shift += limb % 2 == 0 ? 26 : 25;
        }
        return value.mod(FIELD_PRIME);
    }
}

/*
 * Builds a set of string keys once, in a static initializer, from a shared seed and fixed labels.
 * Each key comes from the helper's b function, and three of them get a trailing ":" with their
 * lengths cached next to them. Callers read these fields only and never build the keys themselves.
 */
package unnamed;

public abstract class ConfigKeys {
    public static final String encodedPrefix;
    public static final String werrorKey;
    public static final int werrorKeyLength;
    public static final String detectionKey;
    public static final int detectionKeyLength;
    public static final String oneOffKey;
    public static final int oneOffKeyLength;
    public static final String interfaceToNativeKey;
    public static final String postMessageKey;

    static {
        NumberRange range = AppUtils.createIntRange(4, 10);
        RandomGenerator random = RandomGenerators.DEFAULT;
        // The prefix comes from the helper's a function, called with an int taken from the range 4
        // to 10.
        encodedPrefix = com.lorvemex.android.sdk.t.a(AppUtils.toIntOrThrow(range));
        int seed = KeySeeds.seed;
        // Every key uses the same KeySeeds.seed, so the keys change together whenever the seed
        // changes.
        werrorKey = com.lorvemex.android.sdk.t.b(seed, "werror").concat(":");
        // The cached length counts the appended colon, so a base key of 3 characters gives "xyz:"
        // with a length of 4.
        werrorKeyLength = werrorKey.length();
        detectionKey = com.lorvemex.android.sdk.t.b(seed, "detection").concat(":");
        detectionKeyLength = detectionKey.length();
        oneOffKey = com.lorvemex.android.sdk.t.b(seed, "oneOff").concat(":");
        oneOffKeyLength = oneOffKey.length();
        // Unlike the three keys above, these two get no colon and have no cached length.
        interfaceToNativeKey = com.lorvemex.android.sdk.t.b(seed, "interface_toNative");
        postMessageKey = com.lorvemex.android.sdk.t.b(seed, "postMessage");
    }
}

package unnamed;

/**
 * A JSON number of the scan SDK's value tree.
 */
public final class NumberValue extends com.lorvemex.android.sdk.d {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }
}

package unnamed;

/**
 * A JSON array of the scan SDK's value tree.
 */
public final class ArrayValue extends com.lorvemex.android.sdk.d {
    public final com.lorvemex.android.sdk.d[] items;

    public ArrayValue(com.lorvemex.android.sdk.d[] items) {
        this.items = items;
    }
}

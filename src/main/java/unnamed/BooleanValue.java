package unnamed;

/**
 * A JSON true or false of the scan SDK's value tree.
 */
public final class BooleanValue extends com.lorvemex.android.sdk.d {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}

package unnamed;

/**
 * Told by CounterHolder.dispatchValue when the held value (the connectivity receivers' network type
 * code) changes.
 */
public interface IntCallback {
    void onValueChanged(int value);
}

/*
 * Callback that receives a source, an active flag and a float value.
 */
package unnamed;

public interface ValueListener {
    void onValueChanged(ValueSource source, boolean active, float value);
}

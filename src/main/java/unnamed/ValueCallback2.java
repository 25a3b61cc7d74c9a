/*
 * Passes each activity result unchanged to onValue, so implementers write only onValue.
 */
package unnamed;

public interface ValueCallback2 extends androidx.activity.result.ActivityResultCallback<Object> {
    public void onValue(Object value);

    @Override
    default void onActivityResult(Object result) {
        onValue(result);
    }
}

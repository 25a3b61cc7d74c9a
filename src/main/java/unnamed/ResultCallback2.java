/*
 * Callback that receives one untyped result object per call.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(Object obj);
}

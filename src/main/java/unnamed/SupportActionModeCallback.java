/*
 * Callbacks for the start and end of a support action mode, and for creating one.
 */
package unnamed;

public interface SupportActionModeCallback {
    void onSupportActionModeFinished(CompatActionMode mode);

    void onSupportActionModeStarted(CompatActionMode mode);

    CompatActionMode onWindowStartingSupportActionMode(CompatActionModeCallback callback);
}

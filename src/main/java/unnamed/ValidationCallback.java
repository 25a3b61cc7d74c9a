package unnamed;

/** Told whether every field of a ValidationGroup is valid now. */
public interface ValidationCallback {
    void onValidationChanged(boolean allValid);
}

package unnamed;

/**
 * Told the validation state of a group of form fields changed (1: all fields valid).
 */
public interface ValidStateListener {
    void onStateChanged(int state);
}

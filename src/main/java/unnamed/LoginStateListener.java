package unnamed;

/**
 * Told when the user logs in or out.
 */
public interface LoginStateListener {
    void onLoginStateChanged();
}

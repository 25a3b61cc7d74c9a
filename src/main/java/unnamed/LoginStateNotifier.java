/*
 * Keeps one process-wide list of login-state listeners and calls each of them when notifyListeners
 * runs.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Process-wide list of the listeners that follow the login state.
 */
public final class LoginStateNotifier {
    public static LoginStateNotifier instance;
    public final ArrayList<LoginStateListener> listeners = new ArrayList<>();

    /**
     * Synchronized, so two threads calling at first use get the same instance.
     */
    public static synchronized LoginStateNotifier getInstance() {
        if (instance == null) {
            instance = new LoginStateNotifier();
        }
        return instance;
    }

    public final void addListener(LoginStateListener listener) {
        // A listener added twice is kept once, so it is called once per notify.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void notifyListeners() {
        // Loops over a copy, so a listener may add others during its call; the new ones are called
        // from the next notify on.
        for (LoginStateListener listener : new ArrayList<>(listeners)) {
            listener.onLoginStateChanged();
        }
    }
}

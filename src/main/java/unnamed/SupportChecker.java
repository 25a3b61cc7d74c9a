/*
 * Base checker whose two methods both return false until a subclass overrides them.
 */
package unnamed;

public abstract class SupportChecker {
    public boolean supportsStates(int[] drawableState) {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}

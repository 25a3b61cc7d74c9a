/*
 * Single shared instance of the helper, created when the class loads.
 */
package unnamed;

public final class WindowSizeHelper extends AndroidUtils {

    public static final WindowSizeHelper INSTANCE;

    static {
        INSTANCE = new WindowSizeHelper();
    }

}

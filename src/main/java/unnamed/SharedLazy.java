/*
 * Holds a single lazily created value, built with publication safety from a shared initializer.
 */
package unnamed;

public final class SharedLazy {
    public static final SharedLazy INSTANCE = new SharedLazy();
    public static final Object lazyValue = MatchNavigator.lazy(SafetyMode.PUBLICATION, Initializers.initializer);
}

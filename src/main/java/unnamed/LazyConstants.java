/*
 * Holds two static values, each created by MatchNavigator.lazy with LazyMode.NONE from its own
 * initializer.
 */
package unnamed;

public abstract class LazyConstants {
    public static final Object lazyFirst;
    public static final Object lazySecond;

    static {
        LazyMode mode = LazyMode.NONE;
        lazyFirst = MatchNavigator.lazy(mode, ConstantInitializers.FIRST);
        lazySecond = MatchNavigator.lazy(mode, ConstantInitializers.SECOND);
    }
}

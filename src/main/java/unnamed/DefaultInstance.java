/*
 * Holds one shared ViewFinder subclass instance, reachable through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends ViewFinder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}

/*
 * Observer that is called with a lifecycle owner and one of its events.
 */
package unnamed;

public interface StateListener2 extends StateObserver {
    void dispatch(LifecycleProvider owner, LifecycleEvent event);
}

/*
 * Static pass-throughs from a given FragmentManager to its lifecycle callbacks dispatcher, plus
 * reads of the manager's parent fragment and host activity. Each dispatch method forwards the
 * fragment and the onlyRecursive flag unchanged. The pre-created, created, activity-created and
 * view-created events also forward a saved-state bundle, read from the fragment's
 * mSavedFragmentState at the moment of the call. The save-instance-state event instead forwards
 * the caller's outState. No state is kept here, so calls can be made in any order.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The fragment manager's parent, host activity and lifecycle callbacks dispatcher are visible in
 * this package only; the app's copy of that dispatcher (unnamed.ResponseDispatcher, kind 4) hands
 * a fragment's event on to its parent manager's dispatcher through these.
 */
public final class FragmentDispatchAccess {
    /**
     * No instances: every member is static and works on the manager it is given.
     */
    private FragmentDispatchAccess() {
    }

    public static Fragment parent(FragmentManager manager) {
        return manager.getParent();
    }

    /**
     * Goes through the manager's host, so it depends on the host the manager holds at call time.
     */
    public static Activity activity(FragmentManager manager) {
        return manager.getHost().getActivity();
    }

    public static void dispatchOnFragmentPreAttached(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentPreAttached(f, onlyRecursive);
    }

    public static void dispatchOnFragmentAttached(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentAttached(f, onlyRecursive);
    }

    public static void dispatchOnFragmentPreCreated(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        // The bundle is whatever the fragment holds in mSavedFragmentState right now, so listeners
        // see the same saved state the fragment itself is restoring from.
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentPreCreated(f, f.mSavedFragmentState, onlyRecursive);
    }

    public static void dispatchOnFragmentCreated(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentCreated(f, f.mSavedFragmentState, onlyRecursive);
    }

    public static void dispatchOnFragmentActivityCreated(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentActivityCreated(f, f.mSavedFragmentState, onlyRecursive);
    }

    public static void dispatchOnFragmentViewCreated(FragmentManager manager, Fragment f, View v, boolean onlyRecursive) {
        // The view argument is the fragment's newly created view, passed along with the fragment's
        // saved state.
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentViewCreated(f, v, f.mSavedFragmentState, onlyRecursive);
    }

    public static void dispatchOnFragmentStarted(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentStarted(f, onlyRecursive);
    }

    public static void dispatchOnFragmentResumed(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentResumed(f, onlyRecursive);
    }

    public static void dispatchOnFragmentPaused(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentPaused(f, onlyRecursive);
    }

    public static void dispatchOnFragmentStopped(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentStopped(f, onlyRecursive);
    }

    /**
     * Listeners get the outState bundle being filled, not the fragment's earlier saved state, so
     * whatever they put in it is saved with the fragment.
     */
    public static void dispatchOnFragmentSaveInstanceState(FragmentManager manager, Fragment f, Bundle outState, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentSaveInstanceState(f, outState, onlyRecursive);
    }

    public static void dispatchOnFragmentViewDestroyed(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentViewDestroyed(f, onlyRecursive);
    }

    public static void dispatchOnFragmentDestroyed(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentDestroyed(f, onlyRecursive);
    }

    public static void dispatchOnFragmentDetached(FragmentManager manager, Fragment f, boolean onlyRecursive) {
        manager.getLifecycleCallbacksDispatcher().dispatchOnFragmentDetached(f, onlyRecursive);
    }
}

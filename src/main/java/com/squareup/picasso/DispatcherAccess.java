package com.squareup.picasso;

import android.os.Handler;

/**
 * Picasso's dispatcher and its utilities are visible in this package only; the app's copy of the
 * dispatcher's network receiver (unnamed.ConnectivityActionReceiver, kind 1) reaches the
 * dispatcher's handler and the utilities' main-thread key builder through these.
 */
public final class DispatcherAccess {
    private DispatcherAccess() {
    }

    public static Handler handler(Object dispatcher) {
        return ((Dispatcher) dispatcher).handler;
    }

    public static StringBuilder keyBuilder() {
        return Utils.MAIN_THREAD_KEY_BUILDER;
    }
}

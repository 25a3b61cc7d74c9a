// Stand-in for the RevenueCat billing SDK's task dispatcher (billing, not rebuilt): a failure of a
// background task is thrown again on the main thread. See README "Stand-ins (stubs/)".
package com.revenuecat.purchases.common;

public final class Dispatcher {
    private Dispatcher() {
    }

    public static void rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}

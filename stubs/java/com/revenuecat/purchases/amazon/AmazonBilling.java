// Stand-in for the RevenueCat billing SDK's Amazon store connection (billing, not rebuilt; every
// user is unpaid): requests made before the connection is up wait and run once it is.
// See README "Stand-ins (stubs/)".
package com.revenuecat.purchases.amazon;

import java.util.ArrayList;
import java.util.List;

public final class AmazonBilling {
    private final List<Runnable> pendingRequests = new ArrayList<>();
    private boolean connected;

    public void executeRequestOnUIThread(Runnable request) {
        synchronized (pendingRequests) {
            if (!connected) {
                pendingRequests.add(request);
                return;
            }
        }
        request.run();
    }

    /** Connects (there is no store here, so at once) and runs the waiting requests. */
    public void startConnection() {
        List<Runnable> waiting;
        synchronized (pendingRequests) {
            connected = true;
            waiting = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
        }
        for (Runnable request : waiting) {
            request.run();
        }
    }
}

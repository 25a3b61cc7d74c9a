// Stand-in for the RevenueCat billing SDK's Amazon store connection (billing, not rebuilt; every
// user is unpaid). See README "Stand-ins (stubs/)".
package com.revenuecat.purchases.amazon;

public class AmazonBilling {

    /** There is no store here to connect to, so nothing waits for the connection. */
    public void startConnection() {
    }
}

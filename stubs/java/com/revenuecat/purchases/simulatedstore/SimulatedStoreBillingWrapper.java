// Stand-in for the RevenueCat billing SDK's simulated (test) store connection (billing, not
// rebuilt; every user is unpaid): it connects as the Amazon store stand-in does. See README
// "Stand-ins (stubs/)".
package com.revenuecat.purchases.simulatedstore;

import com.revenuecat.purchases.amazon.AmazonBilling;

public final class SimulatedStoreBillingWrapper extends AmazonBilling {
}

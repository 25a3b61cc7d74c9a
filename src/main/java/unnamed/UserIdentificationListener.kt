package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback

/**
 * The billing service's answer to identifying the logged-in user: that user's purchase state.
 */
class UserIdentificationListener(private val kind: Int) : LogInCallback {
    override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
        BillingHelper.updateCustomerInfo(customerInfo)
    }

    override fun onError(error: PurchasesError) {
    }
}

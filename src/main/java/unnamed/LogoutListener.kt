package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

/**
 * The billing service's answer to logging the user out: the anonymous user's purchase state.
 */
class LogoutListener(private val kind: Int) : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {
        BillingHelper.updateCustomerInfo(customerInfo)
    }

    override fun onError(error: PurchasesError) {
    }
}

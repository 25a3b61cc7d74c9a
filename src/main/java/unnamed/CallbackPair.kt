package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback

/**
 * Two follow-ups that run one after the other: called directly, or once the billing service has
 * answered the login of a user (its purchase state is taken first). A failed billing login still
 * runs them, so the screen's follow-up happens either way.
 */
class CallbackPair(
    @JvmField val first: () -> Any?,
    @JvmField val second: () -> Any?,
    @JvmField val kind: Int,
) : LogInCallback, () -> Unit {
    override fun invoke() {
        first()
        second()
    }

    override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
        BillingHelper.updateCustomerInfo(customerInfo)
        invoke()
    }

    override fun onError(error: PurchasesError) {
        invoke()
    }
}

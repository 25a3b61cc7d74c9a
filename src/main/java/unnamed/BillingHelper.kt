package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.lang.ref.WeakReference

/**
 * The premium subscription: keeps the user's premium state (IS_PREMIUM_USER) in step with the
 * billing service and tells the registered listeners.
 */
object BillingHelper : UpdatedCustomerInfoListener {
    @JvmField
    val listeners: MutableList<WeakReference<PremiumStatusListener>> = ArrayList()

    /**
     * Ties the billing service to the logged-in user; its answer updates the premium state.
     */
    @JvmStatic
    fun initializeBillingForUser(userId: String, callback: LogInCallback) {
        Purchases.sharedInstance.logIn(userId, callback)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        updateCustomerInfo(customerInfo)
    }

    /**
     * A user with an active subscription is premium. The state is stored and every live listener
     * hears it.
     */
    @JvmStatic
    fun updateCustomerInfo(customerInfo: CustomerInfo) {
        val premium = customerInfo.activeSubscriptions.isNotEmpty()
        ObjectWrapper.INSTANCE.putBoolean("IS_PREMIUM_USER", premium)
        for (listener in listeners.toList()) {
            listener.get()?.onConsentUpdated(premium)
        }
    }
}

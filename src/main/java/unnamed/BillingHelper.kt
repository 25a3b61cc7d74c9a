package unnamed

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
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
        ObjectWrapper.instance.putBoolean2("IS_PREMIUM_USER", premium)
        for (listener in listeners.toList()) {
            listener.get()?.onConsentUpdated(premium)
        }
    }

    /**
     * Brings the user's purchases in step with the store (the premium state is updated), then runs
     * onReady. A store that cannot be reached hands its message to onFailed, or runs
     * onDisconnected when it gives none.
     */
    @JvmStatic
    fun runPurchaseFlow(onDisconnected: () -> Unit, onReady: () -> Unit, onFailed: (String?) -> Unit) {
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                updateCustomerInfo(customerInfo)
                onReady()
            }

            override fun onError(error: PurchasesError) {
                if (error.message.isEmpty()) onDisconnected() else onFailed(error.message)
            }
        })
    }

    /**
     * Buys the monthly premium subscription: a completed purchase updates the premium state and
     * runs onPurchased; a purchase the user cancelled runs onCancelled, any other failure hands
     * its message to onError.
     */
    @JvmStatic
    fun launchPurchase(activity: Activity, onPurchased: () -> Unit, onError: (String?) -> Unit, onCancelled: () -> Unit) {
        Purchases.sharedInstance.purchase(activity, "fbde_premium_v1:monthly-autorenewing", object : PurchaseCallback {
            override fun onCompleted(customerInfo: CustomerInfo) {
                updateCustomerInfo(customerInfo)
                onPurchased()
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                if (userCancelled) onCancelled() else onError(error.message)
            }
        })
    }
}

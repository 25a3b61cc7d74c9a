// Stand-in for the RevenueCat purchases SDK (billing, not rebuilt; the served versions need
// androidx.core 1.8+, whose resources do not link against the API-29 framework). There is no store
// and no billing server here: every user is unpaid (no active subscription). Only test code may
// hand a paid CustomerInfo to the listener.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
    var appUserID: String = ANONYMOUS_ID
        private set

    fun logIn(appUserID: String, callback: LogInCallback?) {
        this.appUserID = appUserID
        post { callback?.onReceived(unpaid(), true) }
    }

    fun logOut(callback: ReceiveCustomerInfoCallback?) {
        appUserID = ANONYMOUS_ID
        post { callback?.onReceived(unpaid()) }
    }

    /** No store here: the products cannot be had. */
    fun getProducts(productIds: List<String>, callback: GetStoreProductsCallback) {
        post { callback.onError(PurchasesError(STORE_NOT_AVAILABLE)) }
    }

    /** Nothing was ever bought here: the restored customer is unpaid. */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        post { callback.onReceived(unpaid()) }
    }

    /** No store here: a purchase fails. */
    fun purchase(activity: Activity, productId: String, callback: PurchaseCallback) {
        post { callback.onError(PurchasesError(STORE_NOT_AVAILABLE), false) }
    }

    private fun unpaid() = CustomerInfo(appUserID, emptySet())

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        private const val ANONYMOUS_ID = "\$RCAnonymousID"
        private const val STORE_NOT_AVAILABLE = "The store is not available"
        private var shared: Purchases? = null

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            val purchases = Purchases(configuration)
            shared = purchases
            return purchases
        }

        @JvmStatic
        val sharedInstance: Purchases
            get() = shared ?: throw IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

/** A user's purchase state: the ids of the subscriptions that are active now. */
class CustomerInfo(val originalAppUserId: String, val activeSubscriptions: Set<String>)

class PurchasesError(val message: String)

// Stand-in for the RevenueCat purchases SDK (billing, not rebuilt): its callbacks.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}

interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)
    fun onError(error: PurchasesError)
}

interface LogInCallback {
    fun onReceived(customerInfo: CustomerInfo, created: Boolean)
    fun onError(error: PurchasesError)
}

interface GetStoreProductsCallback {
    fun onReceived(storeProducts: List<com.revenuecat.purchases.models.StoreProduct>)
    fun onError(error: PurchasesError)
}

/**
 * The SDK's onCompleted also receives the store transaction; this stub's gets only the customer
 * info.
 */
interface PurchaseCallback {
    fun onCompleted(customerInfo: CustomerInfo)
    fun onError(error: PurchasesError, userCancelled: Boolean)
}

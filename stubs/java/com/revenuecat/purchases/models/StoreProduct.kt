// Stand-in for the RevenueCat purchases SDK (billing, not rebuilt): a product of the store and its
// price.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price)

class Price(val formatted: String)

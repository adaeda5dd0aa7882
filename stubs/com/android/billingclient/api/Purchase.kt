// Stand-in for the Google Play Billing Library (com.android.billingclient.api): a purchase. The
// stand-in store makes none; only a test puts one in BillingClient.testPurchases.
package com.android.billingclient.api

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int = PurchaseState.PURCHASED
) {
    var isAcknowledged = false
        internal set

    /**
     * Only PURCHASED is defined here; the library also has PENDING.
     */
    object PurchaseState {
        const val PURCHASED = 1
    }
}

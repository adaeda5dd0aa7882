// Stand-in for the Google Play Billing Library (com.android.billingclient.api): the latest purchase
// of a product, as the purchase history gives it.
package com.android.billingclient.api

class PurchaseHistoryRecord internal constructor(val products: List<String>, val purchaseToken: String)

// Stand-in for the Google Play Billing Library (com.android.billingclient.api): the Play store is
// not here. The client connects, lists the products of billing-catalogue.json (a classpath
// resource) and answers every purchase flow as cancelled and every purchases or history query
// with nothing owned. Only a test may give it a purchase, through testPurchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    private val mainHandler = Handler(Looper.getMainLooper())

    var isReady = false
        private set

    /**
     * Always connects, and reports OK on the main thread. The real client binds to the Play Store
     * service and can fail or drop the connection; this client never calls
     * onBillingServiceDisconnected.
     */
    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post {
            isReady = true
            listener.onBillingSetupFinished(result(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) {
            mainHandler.post { listener.onProductDetailsResponse(disconnected(), emptyList()) }
            return
        }
        val productDetailsList = params.productList.mapNotNull { product ->
            BillingCatalogue.products.firstOrNull {
                it.productId == product.productId && it.productType == product.productType
            }
        }
        mainHandler.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), productDetailsList) }
    }

    /**
     * No purchase screen is shown, unlike the real client. OK is returned at once. Then, on the
     * main thread, the result is USER_CANCELED, or OK with every test purchase that names one of
     * the products.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return disconnected()
        val productIds = params.productDetailsParamsList.map { it.productDetails.productId }
        val purchases = testPurchases.filter { purchase -> purchase.products.any { it in productIds } }
        mainHandler.post {
            if (purchases.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "No store is reachable; nothing was bought."),
                    null
                )
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases.toMutableList())
            }
        }
        return result(BillingResponseCode.OK)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (!isReady) {
            mainHandler.post { listener.onQueryPurchasesResponse(disconnected(), mutableListOf()) }
            return
        }
        val purchases = ownedPurchases(params.productType)
        mainHandler.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toMutableList()) }
    }

    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        if (!isReady) {
            mainHandler.post { listener.onPurchaseHistoryResponse(disconnected(), null) }
            return
        }
        val records = ownedPurchases(params.productType).map { PurchaseHistoryRecord(it.products, it.purchaseToken) }
        mainHandler.post { listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records.toMutableList()) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = testPurchases.firstOrNull { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        val billingResult = if (purchase != null) {
            result(BillingResponseCode.OK)
        } else {
            result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.")
        }
        mainHandler.post { listener.onAcknowledgePurchaseResponse(billingResult) }
    }

    /**
     * A purchase's type comes from the catalogue entry of its first product. It falls back to
     * INAPP when that product is not listed, so a purchase of an unlisted product counts as an
     * in-app purchase.
     */
    private fun ownedPurchases(productType: String) = testPurchases.filter { purchase ->
        val type = BillingCatalogue.products.firstOrNull { it.productId == purchase.products.firstOrNull() }
            ?.productType ?: ProductType.INAPP
        type == productType
    }

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private fun disconnected() =
        result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.")

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(checkNotNull(listener) { "A PurchasesUpdatedListener is required" })
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    annotation class ProductType {
        companion object {
            const val INAPP = "inapp"
            const val SUBS = "subs"
        }
    }

    companion object {
        /** Purchases the stand-in store holds; only tests add to it. */
        @JvmStatic
        val testPurchases: MutableList<Purchase> = mutableListOf()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

/*
 * A singleton app initializer that exposes the billing client's flows for activated product,
 * restore result, premium, product details, validation and init state. These properties refer to
 * the client's own flow objects. Purchase, restore, forced init and reload calls are forwarded to
 * the client unchanged. init starts a coroutine that writes every hasPremium value into
 * PreferencesManager, so the stored flag follows the billing state.
 */
package com.miterio.esignature.utils

import billingclient.BillingClientLifecycle
import billingclient.BillingLibInitState
import billingclient.QueryProductDetailsState
import billingclient.ValidationState
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import utils.AppInitializer
import utils.PreferencesManager

@Singleton
class BillingAppManager @Inject constructor(
    private val billingClient: BillingClientLifecycle,
    private val preferencesManager: PreferencesManager
) : AppInitializer {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope, and nothing here cancels
     * it, so the premium collector lives as long as this object.
     */
    private var billingScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var activatedProduct: StateFlow<String> = billingClient.activatedProduct
    var restoreProduct: SharedFlow<Boolean> = billingClient.restoreProduct
    var hasPremium: StateFlow<Boolean> = billingClient.hasPremium
    /**
     * This is the client's mutable flow itself, so a value written here is seen by the billing
     * client too.
     */
    val productsWithProductDetails: MutableStateFlow<Map<String, ProductDetails>> = billingClient.productsWithProductDetails
    val validationState: StateFlow<ValidationState> = billingClient.validationState
    val billingLibState: StateFlow<BillingLibInitState> = billingClient.billingLibState
    val queryProductDetailsState: StateFlow<QueryProductDetailsState> = billingClient.queryProductDetailsState


    /**
     * Each call launches another collector on the same scope.
     */
    override fun init() {
        checkPremium()
    }

    fun purchaseProduct(purchaseId: String) {
        billingClient.launchBillingFlow(purchaseId)
    }

    fun restoreProduct() {
        billingClient.restorePurchases()
    }

    // Mirrors the billing client's premium state into the preferences
    private fun checkPremium() {
        billingScope.launch {
            // StateFlow emits its current value first and collect never completes, so preferences
            // update at once and on every later change.
            billingClient.hasPremium.collect {
                preferencesManager.hasPremium = it
            }
        }
    }

    fun forceInitBilling() {
        billingClient.forceInitBilling()
    }

    fun reloadProductDetails() {
        billingClient.reloadProductDetails()
    }
}

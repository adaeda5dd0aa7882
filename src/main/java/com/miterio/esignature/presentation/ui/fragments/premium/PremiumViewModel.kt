/*
 * Drives the premium subscription screen by turning billing signals from BillingAppManager
 * (connection state, product query state, validation, restore results and purchase updates) into
 * one stream of PremiumUpdateStatus events, and by building the monthly and yearly product list.
 * Every collector starts in init and runs in viewModelScope, and the purchase listener added in
 * init is removed in onCleared. The collectors share mutable flags: loadingIsActive records
 * whether Loading is the latest event, and the last-state fields let a collector send
 * CancelLoading only when its own loading phase ends while that spinner is still showing.
 * purchaseProduct retries billing setup instead of purchasing when product details failed or the
 * connection is down.
 */
package com.miterio.esignature.presentation.ui.fragments.premium

import admob.AdmobAdManager
import billingclient.BillingException
import billingclient.BillingLibInitState
import billingclient.QueryProductDetailsState
import billingclient.ValidationFailedException
import billingclient.ValidationState
import billingclient.listener.BillingUpdateListener
import billingclient.listener.BillingUpdateListenersManager
import billingclient.model.PremiumItem
import com.miterio.esignature.R
import com.miterio.esignature.utils.BillingAppManager
import com.miterio.esignature.utils.BillingUtils
import com.miterio.esignature.utils.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.viewmodel.BaseSharedViewModel

class PremiumViewModel @Inject constructor(
    private val billingAppManager: BillingAppManager,
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val billingUtils: BillingUtils,
    private val resourceProvider: ResourceProvider,
    private val admobAdManager: AdmobAdManager
) : BaseSharedViewModel<Nothing, Nothing, Nothing>() {

    /**
     * Starts at StatusInit; null is also written briefly by sendOneShortEvent as a reset value.
     */
    private val _oneShotEvent = MutableStateFlow<PremiumUpdateStatus?>(PremiumUpdateStatus.StatusInit)
    val oneShotEvent = _oneShotEvent.asStateFlow()

    private var lastBillingLibState: BillingLibInitState? = null
    private var lastQueryProductsState: QueryProductDetailsState? = null
    private var loadingIsActive = false
    /**
     * Set only when a purchase is actually handed to billingAppManager, so purchase updates and
     * validation Loading states arriving without one are ignored.
     */
    private var purchaseFlowStarted = false


    private val _allProducts = MutableStateFlow<List<PremiumItem?>>(emptyList())

    /**
     * Read when products are parsed to mark the currently active subscription as selected.
     */
    private val _activatedProduct = billingAppManager.activatedProduct

    val allProducts: StateFlow<List<PremiumItem?>> get() = _allProducts

    private val listener = object : BillingUpdateListener {
        override fun onPurchaseUpdate(error: BillingException?) {
            if (!purchaseFlowStarted) return
            sendOneShortEvent(
                if (error == null) {
                    PremiumUpdateStatus.PremiumUpdatedStatus
                } else if (error is ValidationFailedException) {
                    PremiumUpdateStatus.SubscriptionValidationFailed
                } else {
                    PremiumUpdateStatus.UnknownError
                }
            )
            // Reset after the first update, so later updates produce no event until the next
            // purchase.
            purchaseFlowStarted = false
        }
    }

    init {
        billingUpdateListenersManager.addListener(listener)
        collectRestoreState()
        collectProductsWithDetails()
        collectValidationState()
        collectBillingConnectionState()
        collectProductsLoadingState()
    }

    private fun collectRestoreState() {
        viewModelScope.launch {
            billingAppManager.restoreProduct.collect { isSuccess ->
                sendOneShortEvent(
                    if (isSuccess) {
                        PremiumUpdateStatus.RestoreSuccess
                    } else {
                        PremiumUpdateStatus.RestoreFailed
                    }
                )
            }
        }
    }

    private fun collectProductsWithDetails() {
        viewModelScope.launch {
            billingAppManager.productsWithProductDetails.collect { productsMap ->
                val monthly = billingUtils.parseProduct(productsMap["com.signature.1month"])
                    ?.apply {
                        // Compared against the activated product at the moment of this emission;
                        // the flag is recomputed only when the products map emits again.
                        this.isSelected = _activatedProduct.value == "com.signature.1month"
                    }

                val yearly = billingUtils.parseProduct(productsMap["com.signature.1year"])
                    ?.apply {
                        this.isSelected = _activatedProduct.value == "com.signature.1year"
                        this.isYearlySub = true
                    }

                // Always holds two entries in monthly, yearly order; an entry is null when its id
                // is missing from the map or parseProduct yields null.
                _allProducts.value = listOf(monthly, yearly)
            }
        }
    }

    private fun collectValidationState() {
        viewModelScope.launch {
            billingAppManager.validationState.collect {
                if (it is ValidationState.Loading && purchaseFlowStarted) {
                    sendOneShortEvent(PremiumUpdateStatus.Loading)
                }
            }
        }
    }

    private fun collectBillingConnectionState() {
        viewModelScope.launch {
            billingAppManager.billingLibState.collect { newBillingLibState ->
                when (newBillingLibState) {
                    is BillingLibInitState.Initialising -> {
                        sendOneShortEvent(PremiumUpdateStatus.Loading)
                    }

                    is BillingLibInitState.Connected -> {
                        // Example: Initialising sends Loading and sets loadingIsActive; a
                        // following Connected, with the last state still Initialising, sends
                        // CancelLoading. If another event replaced Loading in between, nothing is
                        // sent.
                        if (lastBillingLibState == BillingLibInitState.Initialising && loadingIsActive) {
                            sendOneShortEvent(PremiumUpdateStatus.CancelLoading)
                        }
                    }

                    is BillingLibInitState.Disconnected -> {
                        sendProductsLoadingFailedEvent()
                    }
                }
                // Stored after handling so the next emission is compared against this one.
                lastBillingLibState = newBillingLibState
            }
        }
    }

    private fun collectProductsLoadingState() {
        viewModelScope.launch {
            billingAppManager.queryProductDetailsState.collect { newQueryProductState ->
                when (newQueryProductState) {
                    is QueryProductDetailsState.Loading -> {
                        sendOneShortEvent(PremiumUpdateStatus.Loading)
                    }

                    is QueryProductDetailsState.Failed -> {
                        sendProductsLoadingFailedEvent()
                    }

                    else -> {
                        // Any state other than Loading or Failed counts as finished loading.
                        if (lastQueryProductsState == QueryProductDetailsState.Loading && loadingIsActive) {
                            sendOneShortEvent(PremiumUpdateStatus.CancelLoading)
                        }
                    }
                }
                lastQueryProductsState = newQueryProductState
            }
        }
    }

    private fun sendProductsLoadingFailedEvent() {
        sendOneShortEvent(
            PremiumUpdateStatus.Error(
                resourceProvider.getString(R.string.subscriptions_load_failed_error_alert_message)
            )
        )
    }

    private fun sendOneShortEvent(premiumScreenState: PremiumUpdateStatus?) {
        _oneShotEvent.apply {
            // StateFlow ignores assignment of an equal value, so resetting to null first lets a
            // repeated status, such as a second Error with the same text, change the value again.
            if (value != null) {
                value = null
            }
            value = premiumScreenState
        }
        // Any event other than Loading, including null, clears the flag.
        loadingIsActive = premiumScreenState == PremiumUpdateStatus.Loading
    }

    fun purchaseProduct(productId: String) {
        admobAdManager.shouldOpenAd = false
        // A failed product query is checked before the connection state; in both retry branches no
        // purchase starts and purchaseFlowStarted stays false, so the user must call again.
        if (billingAppManager.queryProductDetailsState.value is QueryProductDetailsState.Failed) {
            billingAppManager.reloadProductDetails()
        } else if (billingAppManager.billingLibState.value is BillingLibInitState.Disconnected) {
            billingAppManager.forceInitBilling()
        } else {
            purchaseFlowStarted = true
            billingAppManager.purchaseProduct(productId)
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Stops the billing manager from calling back into this ViewModel after it is cleared.
        billingUpdateListenersManager.removeListener(listener)
    }

    /**
     * Takes no view events; with the Nothing type parameter it can never be invoked with a value.
     */
    override fun obtainEvent(viewEvent: Nothing) {
    }

    fun restoreProduct() {
        // Loading shows at once; collectRestoreState later replaces it with RestoreSuccess or
        // RestoreFailed when restoreProduct emits.
        sendOneShortEvent(PremiumUpdateStatus.Loading)
        billingAppManager.restoreProduct()
    }
}

/*
 * Connects the process to the Play Billing Library, queries subscription product details and
 * purchases, checks purchase tokens with a backend over Retrofit, and publishes the results
 * through state and shared flows. The process lifecycle drives the work: onCreate builds the
 * BillingClient and starts a connection, onBillingSetupFinished triggers the product and purchase
 * queries, and onResume queries again when the app returns to the foreground. Purchases from
 * queryPurchases, onPurchasesUpdated and restorePurchases all reach runServerVerification. That
 * method sets hasPremium, saves subscription info through BillingLocalHelper and reports errors to
 * BillingUpdateListenersManager on the main dispatcher. launchBillingFlow needs product details
 * already cached in productsWithProductDetails, and every method that reads billingClient needs
 * onCreate to have run first.
 */
package billingclient

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import billingclient.listener.BillingUpdateListenersManager
import billingclient.model.BillingServerModel
import billingclient.network.BillingNetworkResources
import billingclient.network.BillingNetworkService

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One instance acts as the process lifecycle observer, the purchase-update listener, the
 * connection listener, the purchase and history response listener and the activity callback, so
 * every Billing Library callback arrives in this class. The default externalScope uses a
 * SupervisorJob, so one failed verification coroutine does not cancel the others.
 */
@Singleton
class BillingClientLifecycle @Inject constructor(
    private val applicationContext: Context,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val billingUpdateListenersManager: BillingUpdateListenersManager
) : DefaultLifecycleObserver, PurchasesUpdatedListener,
    BillingClientStateListener, PurchasesResponseListener,
    PurchaseHistoryResponseListener, Application.ActivityLifecycleCallbacks {

    /**
     * Declared before _hasPremium because that flow reads its first value from this helper, and
     * property initializers run in declaration order.
     */
    private val billingLocalHelper = BillingLocalHelper(applicationContext)

    /**
     * Starts from the locally saved subscription status so collectors have a value before any
     * server check. Each verification result then overwrites it, and the local status is written
     * again when setup reports ERROR or when onResume finds the client not ready.
     */
    private val _hasPremium =
        MutableStateFlow(billingLocalHelper.checkSubStatusLocally())
    val hasPremium: StateFlow<Boolean> = _hasPremium.asStateFlow()

    /**
     * Product ID of the last purchase that passed verification; an empty string until then.
     */
    private val _activatedProduct = MutableStateFlow("")
    val activatedProduct: StateFlow<String> = _activatedProduct.asStateFlow()

    /**
     * Has no replay buffer, so only collectors active at emit time receive restore results. One
     * restorePurchases call can emit several times.
     */
    private val _restoreProduct = MutableSharedFlow<Boolean>()
    val restoreProduct: SharedFlow<Boolean> = _restoreProduct.asSharedFlow()

    /**
     * Loading while a server verification runs, and Complete once it ends on the error path or
     * after a validity decision.
     */
    private val _validationState = MutableStateFlow<ValidationState>(ValidationState.InitState)
    val validationState: StateFlow<ValidationState> = _validationState.asStateFlow()

    /**
     * Initialising is set just before each startConnection call, Connected after a successful
     * setup, and Disconnected after an ERROR setup or a lost service.
     */
    private val _billingLibState = MutableStateFlow<BillingLibInitState>(BillingLibInitState.Disconnected)
    val billingLibState: StateFlow<BillingLibInitState> = _billingLibState.asStateFlow()

    private val _queryProductDetailsState =
        MutableStateFlow<QueryProductDetailsState>(QueryProductDetailsState.InitState)
    val queryProductDetailsState: StateFlow<QueryProductDetailsState> = _queryProductDetailsState.asStateFlow()

    private var currentActivity: Activity? = null

    /**
     * Counts the reconnections made by retryBillingInitIfNeeded; a successful setup sets it back
     * to 0.
     */
    private var billingInitRetries: Int = 0

    /**
     * verifyPurchaseWithServer holds this true for the length of one request. While it is true,
     * runServerVerification returns at once, so overlapping verifications are dropped, not queued.
     */
    private var isCheckingOnTheServer: Boolean = false

    // billingClient is lateinit because we need `this` which is not initialised.
    private lateinit var billingClient: BillingClient

    /**
     * Built once per instance. verifyPurchaseWithServer posts through this service, and Gson turns
     * the response body into a BillingServerModel.
     */
    private val billingNetworkService: BillingNetworkService = Retrofit.Builder()
        .baseUrl("https://purchase-check.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(BillingNetworkService::class.java)

    /**
     * Starts true so the first process onResume skips its queries, because the preceding onCreate
     * has already connected. Cancelled, already-owned and developer-error purchase results set it
     * to true again, so the resume after the purchase dialog also skips the queries; onResume then
     * clears it.
     */
    private var skipResume = true

    /**
     * addObserver brings a new observer up to the process's current state, so onCreate, and with
     * it initBillingClient, can run during this call. The cast requires applicationContext to be
     * the Application instance.
     */
    init {
        // Follow the whole process lifecycle and keep track of the current activity for the billing flow.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        (applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    /**
     * The process ON_CREATE event is where the BillingClient is first built; before it the
     * lateinit property is unset.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Log.d(TAG, "ON_CREATE")
        initBillingClient()
    }

    /**
     * Each call builds a new BillingClient that replaces the previous one, then starts connecting
     * it. The result arrives in onBillingSetupFinished or onBillingServiceDisconnected.
     */
    private fun initBillingClient() {
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // A client that was just built is not ready, so this branch is the usual path.
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            _billingLibState.value = BillingLibInitState.Initialising
            billingClient.startConnection(this)
        }
    }

    /**
     * Runs each time the process returns to the foreground, except when skipResume is set. If the
     * client is not connected, it reconnects, shows the locally saved status in the meantime and
     * returns; onBillingSetupFinished then runs the queries. If it is connected, product details
     * are refreshed on every such resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (skipResume.not()) {
            if (!billingClient.isReady) {
                _billingLibState.value = BillingLibInitState.Initialising
                billingClient.startConnection(this)
                Log.e("Premium", "Set with checkSubStatusLocally result ${billingLocalHelper.checkSubStatusLocally()}")
                _hasPremium.value = billingLocalHelper.checkSubStatusLocally()
                return
            }
            // Purchases are queried again only after the helper reports that its server-check
            // interval has passed, which limits repeat verifications on frequent resumes.
            if (billingLocalHelper.isLocalTimeMoreThanServerCheckInterval()) {
                queryPurchases()
            }
            queryProductDetails()
        }
        skipResume = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Because the BillingClient can only be used once, we need to
        // reset and end the BillingClient when it's no longer needed.
        Log.d(TAG, "ON_DESTROY")
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            billingClient.endConnection()
        }
    }

    /**
     * Only OK and ERROR are handled. Any other setup code leaves the state at Initialising and
     * starts no retry.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode ==
            BillingClient.BillingResponseCode.OK
        ) {
            // Resetting the counter gives a later disconnect the full number of retries again.
            billingInitRetries = 0
            // The billing client is ready. You can query purchases here.
            _billingLibState.value = BillingLibInitState.Connected
            queryProductDetails()
            queryPurchases()
        }
        if (responseCode ==
            BillingClient.BillingResponseCode.ERROR
        ) {
            Log.e("Premium", "Set with checkSubStatusLocally result AFTER ERROR ${billingLocalHelper.checkSubStatusLocally()}")
            _billingLibState.value = BillingLibInitState.Disconnected
            retryBillingInitIfNeeded()
            // Falls back to the locally saved status, so hasPremium keeps the last known state
            // while billing is unavailable.
            _hasPremium.value = billingLocalHelper.checkSubStatusLocally()
        }
    }

    /**
     * A lost service triggers reconnection through the same bounded retry as a failed setup.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        _billingLibState.value = BillingLibInitState.Disconnected
        retryBillingInitIfNeeded()
    }

    /**
     * Public way for callers to reconnect; it does nothing while the client is connected.
     */
    fun forceInitBilling() {
        if (billingClient.isReady.not()) {
            initBillingClient()
        }
    }

    /**
     * With MAX_RETRY_ATTEMPT at 3, a reconnect happens while the counter is 0, 1 and 2. That
     * allows at most three immediate attempts with no delay, until a successful setup resets the
     * counter.
     */
    private fun retryBillingInitIfNeeded() {
        if (billingInitRetries < MAX_RETRY_ATTEMPT) {
            initBillingClient()
            billingInitRetries++
        }
    }

    /**
     * Query Google Play Billing for existing sub's [ProductDetails].
     */
    private fun queryProductDetails() {
        Log.d(TAG, "querySubscriptionsProductDetails")
        // Requests only the subscription IDs in BillingProducts.LIST_OF_SUBSCRIPTIONS; the results
        // are merged into productsWithProductDetails.
        queryProductDetails(BillingClient.ProductType.SUBS, BillingProducts.LIST_OF_SUBSCRIPTIONS)
    }

    /**
     * In order to make purchases, you need the [ProductDetails] for the items
     * you wish to purchase.
     */
    private fun queryProductDetails(@BillingClient.ProductType type: String, productsIDs: List<String>) {
        // Set to Loading before the async call; onProductDetailsResponse later sets Success or
        // Failed.
        _queryProductDetailsState.value = QueryProductDetailsState.Loading
        val params =
            QueryProductDetailsParams.newBuilder().setProductList(productsIDs.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(type)
                    .build()
            })
        Log.i(TAG, "queryProductDetailsAsync")
        // productsIDs is captured so the handler can compare the expected count with the number of
        // details returned.
        billingClient.queryProductDetailsAsync(params.build()) {
                billingResult,
                productDetailsList -> onProductDetailsResponse(billingResult, productDetailsList, productsIDs)
        }
    }

    /**
     * Check that the resultCode is OK and process the response code/product details received, or
     * report an error if the resultCode is not OK
     */
    private fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>,
        productsIDs: List<String>
    ) {
        // BillingResponse wraps the raw code for the category checks used below.
        val responseCode = BillingResponse(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage
        if (responseCode.isOk) {
            // Success is set as soon as the code is OK, even when the list comes back empty.
            _queryProductDetailsState.value = QueryProductDetailsState.Success
            val expectedProductDetailsCount = productsIDs.size
            if (productDetailsList.isEmpty()) {
                Log.e(
                    TAG,
                    "onProductDetailsResponse: " + "Expected $expectedProductDetailsCount, " +
                            "Found null ProductDetails. " +
                            "Check to see if the products you requested are correctly published " +
                            "in the Google Play Console."
                )
            } else {
                // Keyed by product ID, so a repeated ID keeps its later entry and the count can
                // drop below the list size. Example: 3 IDs requested and 2 details returned gives
                // newProductDetailsCount 2 and an error log, but both found details are still
                // stored.
                val productDetailsMap = mutableMapOf<String, ProductDetails>()
                productDetailsList.forEach {
                    productDetailsMap[it.productId] = it
                }
                val newProductDetailsCount = productDetailsMap.size
                if (newProductDetailsCount == expectedProductDetailsCount) {
                    Log.i(TAG, "onProductDetailsResponse: Found $newProductDetailsCount ProductDetails")
                } else {
                    Log.e(
                        TAG,
                        "onProductDetailsResponse: " +
                                "Expected $expectedProductDetailsCount, Found $newProductDetailsCount ProductDetails. " +
                                "Check to see if the products you requested are correctly published " +
                                "in the Google Play Console."
                    )
                }
                Log.wtf(TAG, "productsWithProductDetails: $productsWithProductDetails")
                // putAll merges into a copy of the current map, so entries for other IDs stay and
                // entries with the same ID are replaced. Assigning a new map instead of changing
                // the old one lets the StateFlow register a change.
                productsWithProductDetails.value =
                    productsWithProductDetails.value.toMutableMap().apply {
                        putAll(productDetailsMap)
                    }
            }
        } else if (responseCode.isTerribleFailure) {
            // These response codes are not recoverable at runtime.
            Log.wtf(TAG, "onProductDetailsResponse: ${responseCode.code} $debugMessage")
            // Both failure branches publish the same Failed state and differ only in log level.
            _queryProductDetailsState.value = QueryProductDetailsState.Failed(responseCode.code, debugMessage)
        } else {
            Log.e(TAG, "onProductDetailsResponse: ${responseCode.code} $debugMessage")
            _queryProductDetailsState.value = QueryProductDetailsState.Failed(responseCode.code, debugMessage)
        }
    }

    /**
     * Queries the active subscription purchases. If the client is not ready, a new
     * connection is started instead.
     *
     * The results are returned in [onQueryPurchasesResponse].
     */
    fun queryPurchases() {
        // When not connected, it starts a connection instead of queuing the query. The purchases
        // are then queried from onBillingSetupFinished once setup reports OK.
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
            _billingLibState.value = BillingLibInitState.Initialising
            billingClient.startConnection(this)
            return
        }

        // Only subscriptions are queried here; one-time purchases reach verification through
        // onPurchasesUpdated or restorePurchases.
        val params = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(
            params,
            this
        )
    }

    /**
     * Called by the Billing Library with the result of [queryPurchases].
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>
    ) {
        // The response code is not inspected, so the list is processed as given. An empty list
        // clears the saved subscription info in processPurchases.
        processPurchases(purchasesList)
    }

    /**
     * Called by the Billing Library when new purchases are detected.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        // Response codes not listed here produce no listener callback and leave skipResume
        // unchanged.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    processPurchases(purchases)
                } else {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    // A null list is treated like an empty one, so the saved subscription info is
                    // cleared.
                    processPurchases(null)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                // Listeners receive the Billing Library code and message wrapped in a
                // GoogleBillingLibraryException.
                onPurchaseUpdate(GoogleBillingLibraryException(billingResult.responseCode, billingResult.debugMessage))
                skipResume = true
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                onPurchaseUpdate(GoogleBillingLibraryException(billingResult.responseCode, billingResult.debugMessage))
                skipResume = true
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
                onPurchaseUpdate(GoogleBillingLibraryException(billingResult.responseCode, billingResult.debugMessage))
                skipResume = true
            }
        }
    }

    /**
     * Verifies the first purchase of the list on the server, or clears the saved
     * subscription info when there are no purchases.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${purchasesList?.size} purchase(s)")

        // Covers both null and empty lists. It clears the locally saved info but leaves hasPremium
        // unchanged.
        if (purchasesList.isNullOrEmpty()) {
            Log.d(TAG, "processPurchases: No active purchases")
            billingLocalHelper.clearSavedSubInfo()
            return
        }
        // Only the first purchase is verified and any others are ignored. Its purchaseState lets a
        // purchased one-time product skip the expiry check in runServerVerification.
        purchasesList.firstOrNull()?.let { purchase ->
            val purchaseToken = purchase.purchaseToken
            val products = purchase.products
            val purchaseState = purchase.purchaseState
            runServerVerification(purchaseToken, products, purchaseState)
        }
    }

    /**
     * Handles the records of one purchase-history query during a restore and reports the outcome
     * through restoreProduct.
     */
    private fun processHistoryItems(
        purchasesHistoryItems: List<PurchaseHistoryRecord>?,
    ) {
        Log.d(TAG, "processHistoryItems: ${purchasesHistoryItems?.size} item(s)")

        // An empty or null history clears the saved info and reports false at once.
        if (purchasesHistoryItems.isNullOrEmpty()) {
            Log.d(TAG, "processHistoryItems: No active items")
            billingLocalHelper.clearSavedSubInfo()
            externalScope.launch {
                _restoreProduct.emit(false)
            }
            return
        }

        // Shared by every callback from this call. true is emitted for each record that verifies.
        // false is emitted only when the callback for the last index fails and no earlier record
        // has set the flag. Example: three records where only the second verifies give one true,
        // and the failed third emits nothing.
        var hasActivePurchase = false
        purchasesHistoryItems.forEachIndexed { index, purchaseHistoryItem ->
            val purchaseToken = purchaseHistoryItem.purchaseToken
            val products = purchaseHistoryItem.products

            // No purchaseState is passed, so one-time products are judged by the server's expiry
            // time as well.
            runServerVerification(
                purchaseToken = purchaseToken,
                ids = products,
                restoreResultCallback = { result ->
                    externalScope.launch {
                        if (result) {
                            _restoreProduct.emit(true)
                            hasActivePurchase = true
                        } else if (!hasActivePurchase && index == purchasesHistoryItems.size - 1) {
                            _restoreProduct.emit(false)
                        }
                    }
                }
            )
        }
    }

    /**
     * Post purchase data (tokens) to server (ie: you own backend)
     *
     * Note: This will need data passed back from google play purchase for validation,
     *       This will require you to create or update your own backend.
     *
     */
    private fun runServerVerification(
        purchaseToken: String,
        ids: List<String>,
        purchaseState: Int? = null,
        isRestoreFlow: Boolean = false,
        restoreResultCallback: ((Boolean) -> Unit)? = null) {

        Log.d(TAG, "runServerVerification")
        Log.d(TAG, "purchaseToken: $purchaseToken, products: [${ids.joinToString()}]")

        // Do not provide server long calls and chain of validations
        // In this case - we check for non-acknowledged purchases and perform server verification
        if (isCheckingOnTheServer) return

        externalScope.launch {
            _validationState.value = ValidationState.Loading
            // ids must not be empty, because first() throws on an empty list. Only the first
            // product ID is sent for verification and activated.
            val productId = ids.first()
            val verificationResult =
                verifyPurchaseWithServer(purchaseToken, productId, BillingProducts.isOneTimeProduct(productId))
            // An Error result tells the restore callback and the listeners, marks validation
            // Complete and ends the coroutine without changing hasPremium.
            var response: BillingServerModel? = when(verificationResult){
                is BillingNetworkResources.Success -> verificationResult.data
                is BillingNetworkResources.Error -> {
                    restoreResultCallback?.invoke(false)
                    onPurchaseUpdate(
                        ValidationFailedException(
                            message = verificationResult.message,
                            throwable = verificationResult.exception,
                        )
                    )
                    _validationState.value = ValidationState.Complete
                    return@launch
                }
            }
            response ?: return@launch
            // acknowledgePurchase suspends, so the validity decision waits for it; its Boolean
            // result is not used.
            if (response.data.acknowledgementState == 0) {
                // Acknowledgement. If the purchase is not acknowledged yet then we should acknowledge it.
                acknowledgePurchase(purchaseToken)
            }
            // A purchased one-time product is valid; anything else is checked by its expiry time.
            val isPurchaseValid = if (BillingProducts.isOneTimeProduct(productId) &&
                purchaseState == Purchase.PurchaseState.PURCHASED
            ) {
                true
            } else {
                // A missing expiry time becomes 0, which is always in the past, so the purchase
                // counts as invalid. Example: an expiry one hour after now is valid, and any past
                // or null expiry is not.
                val expiryTimeMillis: Long = response.data.expiryTimeMillis?.toLong() ?: 0L
                expiryTimeMillis > System.currentTimeMillis()
            }

            Log.e("Premium", "Set with validation result $isPurchaseValid")
            // hasPremium takes this result directly, so a failed check also turns premium off.
            _hasPremium.value = isPurchaseValid
            if (isPurchaseValid) {
                // A null error tells listeners that the purchase succeeded.
                onPurchaseUpdate(null)
                _activatedProduct.value = productId
                // Saves the product ID and the server response locally for later status checks.
                billingLocalHelper.saveSubInfo(productId, response)
                restoreResultCallback?.invoke(true)
            } else {
                // When isRestoreFlow is true, a failed check is reported only through the
                // callback, not to the listeners.
                if (isRestoreFlow.not()) {
                    onPurchaseUpdate(
                        ValidationFailedException()
                    )
                }
                restoreResultCallback?.invoke(false)
            }
            _validationState.value = ValidationState.Complete
        }
    }

    /**
     * Switches to Dispatchers.Main before calling the manager, so listeners run on the main thread
     * whatever thread called this; null means success.
     */
    private fun onPurchaseUpdate(error: BillingException?) {
        externalScope.launch(Dispatchers.Main) {
            billingUpdateListenersManager.onPurchaseUpdate(error)
        }
    }

    /**
     * Verifies purchase with server
     *
     * @return
     *      [BillingNetworkResources.Success] if purchase successful verified
     *      [BillingNetworkResources.Error] if not verified
     */
    private suspend fun verifyPurchaseWithServer(purchaseID: String, subscriptionID: String, isOneTimeProduct: Boolean = false): BillingNetworkResources<BillingServerModel> {
        // The flag is set before the request and cleared on each of the three exits: success, HTTP
        // failure or empty body, and exception.
        isCheckingOnTheServer = true
        return try {
            // The backend receives the token, the product ID and the one-time flag, sent as the
            // string "true" or "false".
            val response = billingNetworkService.verifyPurchaseWithServer(
                mapOf(
                    "purchase_token" to purchaseID,
                    "subscription_id" to subscriptionID,
                    "is_product" to isOneTimeProduct.toString()
                )
            )

            val isOk = response.isSuccessful
            val result = response.body()

            // A 2xx response with a null body is also treated as an error and carries the HTTP
            // status message.
            if (isOk && result != null) {
                isCheckingOnTheServer = false
                BillingNetworkResources.Success(result)
            } else {
                isCheckingOnTheServer = false
                BillingNetworkResources.Error(
                    message = response.message()
                )
            }
        } catch (e: Exception) {
            isCheckingOnTheServer = false
            // An exception from the request or from body conversion becomes an Error that holds
            // it, with a fixed text used when the exception has no message.
            BillingNetworkResources.Error(
                message = e.message ?: "catch posts",
                exception = e
            )
        }
    }

    /**
     * Receives the purchase history of both queries started in [restorePurchases].
     */
    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchasesHistoryList: MutableList<PurchaseHistoryRecord>?
    ) {
        // restorePurchases starts two queries, so this runs twice per restore and each list is
        // processed on its own; restoreProduct can therefore emit once per query.
        val responseCode = billingResult.responseCode
        Log.d(TAG, "onPurchaseHistoryResponse: $responseCode ${billingResult.debugMessage}")

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchasesHistoryList == null) {
                Log.d(TAG, "onPurchaseHistoryResponse: null purchase list")
                processHistoryItems(null)
            } else {
                processHistoryItems(purchasesHistoryList)
            }
        } else {
            // A failed history query reports false without touching the saved info.
            externalScope.launch {
                _restoreProduct.emit(false)
            }
        }
    }

    /**
     * Workflow to purchase.
     *
     * 1. Get the product details from [productsWithProductDetails].
     * 2. Build a BillingFlowParams with the product and the least priced offer.
     * 3. Launch the billing flow from the current activity.
     */
    fun launchBillingFlow(purchaseId: String) {
        // Returns silently when not connected; callers get no error callback.
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
            return
        }
        // Details come from the cache filled by queryProductDetails, so a product whose details
        // have not loaded cannot be bought yet.
        val skuWithSkuDetails = productsWithProductDetails.value[purchaseId]
            ?: run {
                Log.e(TAG, "Could not find ProductDetails to make purchase.")
                return
            }

        // Only subscriptions carry offer details; for a one-time product the token stays null and
        // no offer token is set.
        val subscriptionOfferToken = skuWithSkuDetails.subscriptionOfferDetails?.let { leastPricedOfferToken(it) }
        val billingParams = billingFlowParamsBuilder(skuWithSkuDetails, subscriptionOfferToken)
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }
        // Uses the most recently created activity; nothing is launched if no activity has been
        // created yet.
        currentActivity?.let { billingClient.launchBillingFlow(it, billingParams) }
    }

    /**
     * Queries subscription history and in-app history separately, and both results arrive in
     * onPurchaseHistoryResponse.
     */
    fun restorePurchases() {
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
            return
        }

        val subsParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchaseHistoryAsync(subsParams, this)

        val inAppParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchaseHistoryAsync(inAppParams, this)
    }

    /**
     * Builds the params for a single product, and sets the offer token only when one was found.
     */
    private fun billingFlowParamsBuilder(
        productDetails: ProductDetails,
        offerToken: String?
    ): BillingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
        listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetails)
                offerToken?.let { setOfferToken(it) }
            }.build()
        )
    ).build()

     private fun retrieveEligibleOffers(
         offerDetails: List<ProductDetails.SubscriptionOfferDetails>,
         tag: String
     ): List<ProductDetails.SubscriptionOfferDetails> {
         val eligibleOffers = emptyList<ProductDetails.SubscriptionOfferDetails>().toMutableList()
         offerDetails.forEach { offerDetail ->
             if (offerDetail.offerTags.contains(tag)) {
                 eligibleOffers.add(offerDetail)
             }
         }

         return eligibleOffers
     }

     /**
      * Get the lowest priced offer either free/discounted offer or the base plan offer.
      */
     private fun leastPricedOfferToken(offerDetails: List<ProductDetails.SubscriptionOfferDetails>): String {
         // Scans every pricing phase of every offer and keeps the offer that owns the single
         // cheapest phase, so a free phase at 0 micros beats any paid plan. Example: offer A with
         // phases 0 and 4990000 and offer B with one phase of 3990000 gives A's token. Ties keep
         // the earlier offer because the comparison is strict, and an empty list returns an empty
         // string.
         var offerToken = String()
         var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
         var lowestPrice = Long.MAX_VALUE

         if (!offerDetails.isNullOrEmpty()) {
             for (offer in offerDetails) {
                 for (price in offer.pricingPhases.pricingPhaseList) {
                     if (price.priceAmountMicros < lowestPrice) {
                         lowestPrice = price.priceAmountMicros
                         leastPricedOffer = offer
                         offerToken = leastPricedOffer.offerToken
                     }
                 }
             }
         }
         return offerToken
     }

    /**
     * Public and suspending; runServerVerification calls it for purchases the server reports as
     * unacknowledged. It tries up to three times and returns true on an OK code or one in the
     * canFailGracefully category.
     */
    suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        val maxTries = 3
        for (tries in 1..maxTries) {
            var response = BillingResponse(500)
            var result: BillingResult? = null
            billingClient.acknowledgePurchase(params) { billingResult ->
                response = BillingResponse(billingResult.responseCode)
                result = billingResult
            }
            if (response.isOk) {
                Log.i(TAG, "Acknowledge success - token: $purchaseToken")
                return true
            } else if (response.canFailGracefully) {
                Log.i(TAG, "Token $purchaseToken is already owned.")
                return true
            } else if (response.isRecoverableError) {
                // Retry to ack because there were recoverable network errors
                val delayMillis = 2.0.pow(tries).toLong() * 500L
                // Waits 2^tries × 500 ms: 1000 ms after the first try, 2000 ms after the second
                // and 4000 ms after the third, after which the loop ends and false is returned.
                delay(delayMillis)
                // The retry message is skipped on the last try, since no retry follows it.
                if (tries < maxTries) Log.w(TAG, "Retrying($tries) to acknowledge for token " +
                        "$purchaseToken - code: ${result!!.responseCode}, message: ${result!!.debugMessage}")
                continue
            } else if (response.isNonrecoverableError || response.isTerribleFailure) {
                // Do not retry. Action will be needed in any of these cases.
                Log.e(TAG, "Failed to acknowledge for token " +
                        "$purchaseToken - code: ${result!!.responseCode}, message: ${result!!.debugMessage}")
                // Non-recoverable codes end the loop at once, so the method returns false without
                // further tries.
                break
            }
        }
        return false
    }

    /**
     * Always reports the purchase list as changed.
     */
    private fun isUnchangedPurchaseList(purchasesList: List<Purchase>): Boolean {
        return false
    }

    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        purchasesList.forEach { purchase ->
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    /**
     * MAX_RETRY_ATTEMPT is the bound checked in retryBillingInitIfNeeded.
     */
    companion object {
        private const val TAG = "BillingLifecycle"
        private const val MAX_RETRY_ATTEMPT = 3
    }

    /**
     * Product details keyed by product ID. onProductDetailsResponse merges into it and
     * launchBillingFlow reads from it; it is public and mutable, so outside code can write to it
     * as well.
     */
    val productsWithProductDetails: MutableStateFlow<Map<String, ProductDetails>> = MutableStateFlow(mapOf())

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Keeps the most recently created activity for launchBillingFlow.
        currentActivity = activity
    }

    /**
     * Refreshes product details when connected. Otherwise it rebuilds the client, and
     * onBillingSetupFinished queries the details once setup reports OK.
     */
    fun reloadProductDetails() {
        if (billingClient.isReady) {
            queryProductDetails()
        } else {
            initBillingClient()
        }
    }
}

/*
 * Coordinates ad consent, SDK start-up and the open, banner and interstitial helpers for the app
 * process. setupConsentInformation requests a consent update. Once ads may be requested, it calls
 * initializeMobileAdsSdk, which lets initAds run at most once through that path. initAds registers
 * this object for process and activity lifecycle events, starts the Mobile Ads SDK and subscribes
 * to billing updates. After that, each created activity prepares an open ad, and each process
 * resume may show one. The other public methods forward to the helpers.
 */
package admob

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import billingclient.BillingException
import billingclient.listener.BillingUpdateListener
import billingclient.listener.BillingUpdateListenersManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import utils.PreferencesManager

@Singleton
class AdmobAdManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val admobAdOpenHelper: AdmobAdOpenHelper,
    private val admobBannerHelper: AdmobBannerHelper,
    private val admobAdInterstitialHelper: AdmobAdInterstitialHelper,
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val preferencesManager: PreferencesManager
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    companion object {
        private const val LOG_TAG = "AdmobAdManager"
    }

    private lateinit var consentInformation: ConsentInformation
    /**
     * Both the consent callback and the synchronous check can reach initializeMobileAdsSdk.
     * getAndSet lets only the first caller through, so observers and listeners are registered
     * once.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * A one-shot skip flag: setting it false suppresses the next open ad on resume, and onResume
     * then sets it back to true.
     */
    var shouldOpenAd: Boolean = true

    fun initAds() {
        initAdManager()
        // On every purchase update, the banner is removed if premium is now set. The error
        // argument is not examined.
        billingUpdateListenersManager.addListener(object : BillingUpdateListener {
            override fun onPurchaseUpdate(error: BillingException?) {
                if (preferencesManager.hasPremium)  admobBannerHelper.removeAdBanner()
            }
        })
    }

    private fun initAdManager() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        (context as Application).registerActivityLifecycleCallbacks(this)
        initAdmob()
    }

    /**
     * ProcessLifecycleOwner calls this when the app as a whole returns to the foreground, not once
     * per activity.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (shouldOpenAd) {
            admobAdOpenHelper.showOpenAdIfAvailable()
        } else {
            shouldOpenAd = true
        }
    }

    private fun initAdmob() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(context) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            // Runs once per adapter, so each READY adapter triggers its own loadInterstitialAd
            // call.
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                val state = status!!.initializationState
                if (state == AdapterStatus.State.READY) {
                    Log.d(LOG_TAG, "Admob SDK initializing finished successfully")
                    admobAdInterstitialHelper.loadInterstitialAd()
                } else {
                    Log.d(
                        LOG_TAG,
                        "Admob SDK initializing finished with problem: "
                                + state.name + ", description: " + status.description
                    )
                }
            }
        }
    }

    fun setupConsentInformation(activity: Activity) {
        val params = ConsentRequestParameters.Builder().build()
        // Only this method assigns and reads the lateinit field, so it is set before both checks
        // below.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    // Consent has been gathered.
                    Log.w(
                        ContentValues.TAG, String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )
                    // Checked again after the form closes, because the choice made there decides
                    // whether ads may now be requested.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }

                }
            },
            { requestConsentError ->
            Log.w(ContentValues.TAG, String.format(
                "%s: %s",
                requestConsentError.errorCode,
                requestConsentError.message))
        })

        // Uses consent stored earlier, so ads can start without waiting for the update. The guard
        // in initializeMobileAdsSdk stops this path and the callback from both initializing.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Initialize the Google Mobile Ads SDK.
        initAds()
    }

    fun getBannerView() = admobBannerHelper.bannerView

    fun loadAdBanner(viewGroup: ViewGroup) {
        admobBannerHelper.initBannerAd(viewGroup)
    }

    fun showInterstitial(activity: Activity) {
        admobAdInterstitialHelper.showInterstitialAd(activity)
    }

    fun isOpenAdAvailable() = admobAdOpenHelper.isOpenAdAvailable

    /**
     * Only one callback is kept, so a later subscription replaces the earlier one.
     */
    fun subscribeOnOpenAdDismissEvent(dismissCallback: () -> Unit) {
        admobAdOpenHelper.dismissCallback = dismissCallback
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every activity creation prepares an open ad unless one is showing at that moment.
        if (!admobAdOpenHelper.isShowingAd) {
            admobAdOpenHelper.initOpenAd(activity)
        }
    }

    /**
     * These remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

}

/*
 * Loads and shows one app-open ad at a time, but never for premium users. initOpenAd stores the
 * activity and starts a load. The class is its own load callback: onAdLoaded caches the ad and
 * records the load time, and either callback clears isLoadingAd. showOpenAdIfAvailable shows the
 * cached ad on the stored activity, or starts a load if none is cached. Dismissal or a failure to
 * show clears the cached ad; dismissal also runs dismissCallback and loads the next ad.
 */
package admob

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import utils.PreferencesManager

@Singleton
class AdmobAdOpenHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager
) : AppOpenAd.AppOpenAdLoadCallback() {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    /**
     * Set once a load is requested and cleared by either load callback, so loadOpenAd cannot issue
     * a second request while one is pending.
     */
    private var isLoadingAd = false
    var isShowingAd = false
    var dismissCallback: (() -> Unit)? = null

    /**
     * True only when an ad is cached, none is on screen and the user lacks premium.
     */
    val isOpenAdAvailable: Boolean
        get() = !isShowingAd && appOpenAd != null && !preferencesManager.hasPremium

    override fun onAdLoaded(ad: AppOpenAd) {
        appOpenAd = ad
        isLoadingAd = false
        // Persists the load time that wasLoadTimeMoreThanNHoursAgo compares against, so it
        // outlives the process.
        preferencesManager.openAdLastLoadedTime = Date().time
        Log.d(LOG_TAG, "OpenAd loaded successfully")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        isLoadingAd = false
        Log.d(LOG_TAG, "OpenAd loading failed: ${error.message}")
    }


    fun initOpenAd(activity: Activity) {
        currentActivity = activity
        loadOpenAd()
    }

    private fun loadOpenAd() {
        if (!isLoadingAd && appOpenAd == null && !preferencesManager.hasPremium) {
            Log.d(LOG_TAG, "Open Ad start loading")
            AppOpenAd.load(
                context, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), this
            )
            // With the guard above, a cached ad, a pending load or premium each stop a new
            // request.
            isLoadingAd = true
        } else Log.d(
            LOG_TAG, "Open Ad loading aborted, because:" + "\nisLoadingAd: $isLoadingAd" + "\nappOpenedAd not null: ${appOpenAd != null}" + "\nHasPremium: ${preferencesManager.hasPremium}"
        )
    }

    private fun wasLoadTimeMoreThanNHoursAgo(): Boolean {
        val dateDifference = Date().time - preferencesManager.openAdLastLoadedTime
        // 4 * 3,600,000 = 14,400,000 ms, so a load recorded more than four hours ago gives true.
        return dateDifference > DEFAULT_TIME_DELAY_BETWEEN_LOADING * MILLISECONDS_PER_HOUR
    }

    /**
     * Does nothing and returns null if initOpenAd has not stored an activity yet.
     */
    fun showOpenAdIfAvailable() = currentActivity?.run {
        if (!preferencesManager.hasPremium) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.")
                return@run
            }
            if (appOpenAd == null) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.")
                loadOpenAd()
                return@run
            }
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                /** Called when fullscreen content is dismissed.  */
                override fun onAdDismissedFullScreenContent() {
// Called when fullscreen content is dismissed.
// Set the reference to null so isOpenAdAvailable returns false.
// Load a new ad.
                    dismissCallback?.invoke()
                    isShowingAd = false
                    appOpenAd = null
                    Log.d(LOG_TAG, "Open Ad dismissed full screen content.")
                    // Preloads a replacement so the next showOpenAdIfAvailable call can find an ad
                    // ready.
                    loadOpenAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
// Called when fullscreen content failed to show.
// Set the reference to null so isOpenAdAvailable returns false.
                    isShowingAd = false
                    appOpenAd = null
                    Log.d(LOG_TAG, "Open Ad failed to show fullscreen content: ${adError.message}")
                }

            }
            // Set before show so a repeated call during display returns at the isShowingAd check.
            isShowingAd = true
            Log.d(LOG_TAG, "Open Ad is showing now")
            // Here this is the stored activity from run.
            appOpenAd?.show(this)
        }
    }

    companion object {
        private const val LOG_TAG = "AdmobAdOpenHelper"

        private const val DEFAULT_TIME_DELAY_BETWEEN_LOADING = 4
        private const val MILLISECONDS_PER_HOUR = 3600000
    }
}

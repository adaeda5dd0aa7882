/*
 * Loads and shows one interstitial ad at a time. loadInterstitialAd starts an asynchronous load,
 * and its callback stores the result in mInterstitialAd. showInterstitialAd shows that ad, clears
 * it and starts the next load, so each loaded ad is shown at most once. Once hasPremium is true,
 * no new load starts, and show calls do nothing when no ad is held.
 */
package admob

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import utils.PreferencesManager

@Singleton
class AdmobAdInterstitialHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    private val TAG = "InterstitialHelper"
    /**
     * Null means no ad is ready. It is written by the load callbacks and by showInterstitialAd.
     */
    var mInterstitialAd: InterstitialAd? = null

    fun loadInterstitialAd() {
        // Premium is checked only when a load starts, so an ad loaded before premium was set stays
        // showable.
        if (preferencesManager.hasPremium) return
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    // Replaces any ad held before, so only the most recently loaded ad is kept.
                    mInterstitialAd = interstitialAd
                }
            })

        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.")
            }
        }
    }

    fun showInterstitialAd(activity: Activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
            // Cleared right after show, so the same ad object is never shown twice, and a failed
            // reload leaves null behind.
            mInterstitialAd = null
            // The next load completes asynchronously, so a show call made before it finishes does
            // nothing.
            loadInterstitialAd()
        }
    }
}

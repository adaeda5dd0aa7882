package admob

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import dagger.hilt.android.qualifiers.ApplicationContext
import extensions.beVisible
import extensions.getScreenWidth
import javax.inject.Inject
import javax.inject.Singleton
import utils.PreferencesManager

/**
 * One banner view is kept, and it is replaced on every initBannerAd call.
 */
@Singleton
class AdmobBannerHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager
) : AdListener() {

    var bannerView: AdView? = null
        private set

    override fun onAdLoaded() {
        Log.d(LOG_TAG, "Banner loaded successfully")
        // The view is shown only after an ad has loaded.
        bannerView?.beVisible()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d(LOG_TAG, "Banner loading failed: ${error.message}")
    }

    /**
     * Reset on every initBannerAd call, so each new banner view is sized and loaded once.
     */
    private var initialLayoutComplete = false

    fun initBannerAd(container: ViewGroup) {
        val subAd = preferencesManager.hasPremium
        // Premium users get no banner, and any existing banner view stays as it is.
        if(subAd)
            return
        //add banner adview to the container
        bannerView = AdView(context)
        container.removeAllViews()
        container.addView(bannerView)
        //prepare the banner
        initialLayoutComplete = false
        val viewTreeObserver = container.viewTreeObserver
        // The size depends on the container width, so loading waits for the first layout pass;
        // the listener then removes itself.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    bannerView?.run {
                        setAdSize(getAdSize(container))
                        adUnitId = "ca-app-pub-0000000000000000/0000000000"
                        this.adListener = this@AdmobBannerHelper
                        loadAd(AdRequest.Builder().build())
                    }
                }
            }
        })
    }

    fun removeAdBanner() {
        bannerView?.run {
            (parent as? ViewGroup)?.removeAllViews()
            bannerView = null
        }
    }

    private fun getAdSize(adContainerView: ViewGroup): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        val containerWidth = adContainerView.width
        // A width of zero means no layout has run yet, so the screen width is used instead.
        val adWidthPixels = if (containerWidth == 0) context.getScreenWidth() else containerWidth

        val density = context.resources.displayMetrics.density
        // Converts pixels to dp: 1080 px at a density of 3.0 gives 360 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    companion object {
        private const val LOG_TAG = "AdmobBannerHelper"
    }
}

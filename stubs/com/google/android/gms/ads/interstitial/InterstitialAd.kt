// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial): loading an
// interstitial always fails with "No fill", so no instance is ever handed out.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

abstract class InterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: InterstitialAdLoadCallback
        ) {
            AdRequest.answerNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }
}

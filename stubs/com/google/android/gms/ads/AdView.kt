// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): a banner view. It stays an
// empty FrameLayout, because every load ends in "No fill".
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    private var size: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        // Unlike the SDK, a missing ad size or unit id is not rejected.
        AdRequest.answerNoFill { adListener?.onAdFailedToLoad(it) }
    }
}

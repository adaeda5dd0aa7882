// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): a banner size in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {

    companion object {
        private const val ANCHORED_BANNER_HEIGHT_DP = 50

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, ANCHORED_BANNER_HEIGHT_DP)
    }
}

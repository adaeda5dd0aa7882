// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): events of a banner AdView.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

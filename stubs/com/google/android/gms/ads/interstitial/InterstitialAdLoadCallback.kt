// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial).
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.AdLoadCallback

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

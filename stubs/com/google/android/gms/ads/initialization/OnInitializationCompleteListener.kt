// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}

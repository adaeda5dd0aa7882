// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): initialising completes on the
// main thread with the SDK itself reported ready.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        val status = InitializationStatus(
            mapOf(MobileAds::class.java.name to AdapterStatus(AdapterStatus.State.READY, "Ready"))
        )
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(status) }
    }
}

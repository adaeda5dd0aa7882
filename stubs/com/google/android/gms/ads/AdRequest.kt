// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves
// here: an ad request; no ad network is reachable, so every request ends in "No fill".
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
        const val ERROR_DOMAIN = "com.google.android.gms.ads"

        /** Answers a load on the main thread, as the SDK does, with the no-fill error. */
        internal fun answerNoFill(onFailed: (LoadAdError) -> Unit) {
            Handler(Looper.getMainLooper()).post {
                onFailed(LoadAdError(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN))
            }
        }
    }
}

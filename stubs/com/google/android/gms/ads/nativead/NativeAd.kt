// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead): the assets of a
// native ad. No ad loads here, so none exists.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val mediaContent: MediaContent?

    abstract class Image {
        abstract val drawable: Drawable?
    }
}

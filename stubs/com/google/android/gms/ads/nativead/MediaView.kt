// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead): the view that shows
// a native ad's media.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var content: MediaContent? = null

    fun setMediaContent(mediaContent: MediaContent) {
        content = mediaContent
    }
}

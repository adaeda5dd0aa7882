// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc.pdfviewer.util): library-wide settings.
package com.github.barteksc.pdfviewer.util

object Constants {

    object Pinch {
        @JvmField
        var MAXIMUM_ZOOM = 10f
    }
}

// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc.pdfviewer.listener): called when the
// document cannot be opened or drawn.
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable)
}

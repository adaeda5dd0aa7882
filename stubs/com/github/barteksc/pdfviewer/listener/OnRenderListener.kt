// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc.pdfviewer.listener): called once the page
// is drawn, with the number of pages shown and the page's size on screen.
package com.github.barteksc.pdfviewer.listener

fun interface OnRenderListener {
    fun onInitiallyRendered(nbPages: Int, pageWidth: Float, pageHeight: Float)
}

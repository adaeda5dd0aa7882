/*
 * Sets the library-wide static maximum pinch zoom and double-tap together, returning the
 * configurator for chaining.
 */
package extensions

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.Constants

fun PDFView.Configurator.enableZooming(isEnabled: Boolean): PDFView.Configurator {
    Constants.Pinch.MAXIMUM_ZOOM = if (isEnabled) 10f else 1f
    enableDoubletap(isEnabled)

    return this
}

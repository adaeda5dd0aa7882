// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc.pdfviewer.PDFView): the 2.x API is not
// served and the served 3.x fork's native pdfium cannot load on the JVM. A FrameLayout (children
// such as stickers sit on top of the page) that renders one page through pdfbox-android's
// PDFRenderer, fitted inside the view at its top-left corner, without scrolling or zooming.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.InputStream

/**
 * This is a FrameLayout; the library's PDFView is a RelativeLayout.
 */
class PDFView(context: Context, set: AttributeSet?) : FrameLayout(context, set) {

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val pageRect = RectF()
    private var pageBitmap: Bitmap? = null

    var optimalPageWidth = 0f
        private set
    var optimalPageHeight = 0f
        private set

    /** The page is always drawn at the view's top-left corner. */
    val currentXOffset = 0f
    val currentYOffset = 0f

    init {
        setWillNotDraw(false)
    }

    fun fromStream(stream: InputStream) = Configurator(stream)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pageBitmap?.let { canvas.drawBitmap(it, null, pageRect, paint) }
    }

    private fun render(document: PDDocument, configurator: Configurator) {
        try {
            // Only the first page asked for is drawn, unlike the library, which shows every page.
            val pageIndex = configurator.pageNumbers?.firstOrNull() ?: 0
            val page = document.getPage(pageIndex)
            val isTurned = page.rotation % 180 != 0
            val pageWidth = if (isTurned) page.cropBox.height else page.cropBox.width
            val pageHeight = if (isTurned) page.cropBox.width else page.cropBox.height
            var fitWidth = width.toFloat()
            var fitHeight = fitWidth * pageHeight / pageWidth
            if (height > 0 && fitHeight > height) {
                fitHeight = height.toFloat()
                fitWidth = fitHeight * pageWidth / pageHeight
            }
            val renderer = PDFRenderer(document)
            if (!configurator.annotationRendering) {
                renderer.setAnnotationsFilter { false }
            }
            pageBitmap = renderer.renderImage(pageIndex, fitWidth / pageWidth)
            optimalPageWidth = fitWidth
            optimalPageHeight = fitHeight
            pageRect.set(0f, 0f, fitWidth, fitHeight)
            invalidate()
            configurator.onRenderListener?.onInitiallyRendered(
                configurator.pageNumbers?.size ?: document.numberOfPages,
                fitWidth,
                fitHeight
            )
        } catch (e: Exception) {
            configurator.onErrorListener?.onError(e)
        } finally {
            document.close()
        }
    }

    inner class Configurator internal constructor(private val stream: InputStream) {

        internal var pageNumbers: IntArray? = null
        internal var onRenderListener: OnRenderListener? = null
        internal var onErrorListener: OnErrorListener? = null
        internal var annotationRendering = false
        private var password: String? = null

        fun pages(vararg pageNumbers: Int) = apply { this.pageNumbers = pageNumbers }

        fun onRender(onRenderListener: OnRenderListener) = apply { this.onRenderListener = onRenderListener }

        fun onError(onErrorListener: OnErrorListener) = apply { this.onErrorListener = onErrorListener }

        fun enableAnnotationRendering(annotationRendering: Boolean) =
            apply { this.annotationRendering = annotationRendering }

        fun password(password: String?) = apply { this.password = password }

        /** Double-tap zooming is not offered by this stand-in. */
        fun enableDoubletap(enableDoubletap: Boolean) = this

        /** Reads the document now and draws the page once the view has its size. */
        fun load() {
            val document = runCatching { PDDocument.load(stream, password ?: "") }
            this@PDFView.doOnLayout {
                post {
                    document.fold(
                        onSuccess = { render(it, this) },
                        onFailure = { onErrorListener?.onError(it) }
                    )
                }
            }
        }
    }
}

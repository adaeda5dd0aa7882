// Stand-in for the platform's PDF writer (android.graphics.pdf.PdfDocument), whose native Skia PDF
// backend Robolectric does not have: each page is drawn on a bitmap of the page's size and written
// as one image page through pdfbox-android.
package com.miterio.esignature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(PdfDocument::class)
class ShadowPdfDocument {

    /**
     * Finished pages in the order they were finished, each with the bitmap it was drawn on;
     * writeTo emits them in this order.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()
    /**
     * The bitmap of the page that is started but not finished; finishPage needs it, so each
     * finishPage must follow a startPage.
     */
    private var current: Bitmap? = null

    /**
     * The native constructor is skipped; all state lives in this shadow's fields.
     */
    @Implementation
    protected fun __constructor__() = Unit

    @Implementation
    protected fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        current = bitmap
        // Page has no public constructor, so reflection builds one around a Canvas on the new
        // bitmap, and whatever the caller draws on the page lands in that bitmap.
        return PdfDocument.Page::class.java
            .getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(Canvas(bitmap), pageInfo)
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        // checkNotNull throws IllegalStateException when finishPage comes without a matching
        // startPage.
        pages += page.info to checkNotNull(current)
        current = null
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        // The document is built in memory and written to out only after it has saved, so out gets
        // nothing if building fails.
        val bytes = ByteArrayOutputStream()
        PDDocument().use { document ->
            pages.forEach { (info, bitmap) ->
                val page = PDPage(PDRectangle(info.pageWidth.toFloat(), info.pageHeight.toFloat()))
                document.addPage(page)
                PDPageContentStream(document, page).use {
                    it.drawImage(LosslessFactory.createFromImage(document, bitmap), 0f, 0f)
                }
            }
            document.save(bytes)
        }
        out.write(bytes.toByteArray())
    }

    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    /**
     * Emptying the list leaves getPages returning nothing after close.
     */
    @Implementation
    protected fun close() = pages.clear()
}

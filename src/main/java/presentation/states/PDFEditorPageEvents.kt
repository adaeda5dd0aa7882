/*
 * Requests from the page editor screen: open a page by index, or save stickers placed on it.
 */
package presentation.states

import jalrozo.StickerView

sealed class PDFEditorPageEvents {
    data class OpenPDFPage(val pageIndex: Int) : PDFEditorPageEvents()

    /**
     * Fields reach the repository sticker call unchanged and in this order.
     */
    data class SavePDFPage(
        val stickers: List<StickerView>,
        val offsetX: Float,
        val offsetY: Float,
        val pageWidth: Float,
        val pageHeight: Float
    ) : PDFEditorPageEvents()
}

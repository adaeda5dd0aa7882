/*
 * A sealed set of PDF editor actions, so a `when` over them can be exhaustive; data-class cases
 * carry their payloads and the object cases are singletons.
 */
package presentation.states

import java.io.File

sealed class PDFEditorActions {
    data class ShowToast(val message: String) : PDFEditorActions()
    data class TryOpenGeneratedPDF(val file: File) : PDFEditorActions()
    data class PDFPreviewOpenPage(val tempPDFFile: File, val pageIndex: Int) : PDFEditorActions()
    data class PDFPreviewLayoutSwitched(val isGrid: Boolean, val storedPosition: Int) :
        PDFEditorActions()
    /**
     * isPrint defaults to true, so leaving it out asks for print rather than share.
     */
    data class PDFPreviewPrintOrShareCurrentStatePDF(val tempPDFFile: File, val isPrint: Boolean = true) :
        PDFEditorActions()
    object PDFPreviewPasswordError : PDFEditorActions()
    object PDFPreviewExit : PDFEditorActions()
}

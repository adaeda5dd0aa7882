/*
 * A sealed set of PDF editor events; data-class cases carry arguments with defaults, and object
 * cases need no data.
 */
package presentation.states

import android.net.Uri
import java.util.ArrayList

sealed class PDFEditorEvents {
    /**
     * With both defaults, the save keeps the editor open and passes a null path.
     */
    data class PDFPreviewSaveCurrentPDF(
        val exitAfterSaving: Boolean = false,
        val path: String? = null
    ) : PDFEditorEvents()
    object PDFPreviewRefreshUIState : PDFEditorEvents()
    object PDFPreviewShareCurrentStatePDF : PDFEditorEvents()
    object PDFPreviewSwitchLabelVisibility : PDFEditorEvents()
    /**
     * The password defaults to empty and isAfterEnteringPassword to false unless a retry sets
     * them.
     */
    data class PDFPreviewOpenPDF(val uri: Uri?, val password: String = "", val isAfterEnteringPassword: Boolean = false) : PDFEditorEvents()
    data class PDFPreviewSwitchLayoutManager(val currentRVPosition: Int) : PDFEditorEvents()
    data class DeleteFile(val path: String) : PDFEditorEvents()
    data class GenerateScannedPagesToPDF(val pagesPath: ArrayList<String>) : PDFEditorEvents()
}

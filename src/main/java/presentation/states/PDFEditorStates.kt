/*
 * Preview state that wraps the UI model for a successful PDF preview.
 */
package presentation.states

import presentation.models.PDFEditorPreviewUIModel

sealed class PDFEditorStates() {

    data class PDFPreviewSuccessState(val uiModel: PDFEditorPreviewUIModel) : PDFEditorStates()
}

/*
 * A sealed set of page actions: show a toast or exit.
 */
package presentation.states

sealed class PDFEditorPageActions {
    data class ShowToast(val message: String) : PDFEditorPageActions()
    object ExitPDFPage : PDFEditorPageActions()

}

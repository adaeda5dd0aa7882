/*
 * Holds the opened page's stream, set only after a successful repository read.
 */
package presentation.states

import java.io.InputStream

sealed class PDFEditorPageStates {
    data class Success(val document: InputStream) : PDFEditorPageStates()
}

/*
 * Screen state for the preview: page items plus layout, lock and edited flags, defaulting to grid,
 * unlocked and unedited.
 */
package presentation.models

data class PDFEditorPreviewUIModel(
    val renderedPages: List<PDFEditorPreviewRVModel> = listOf(),
    var isGridLayout: Boolean = true,
    var isPDFLocked: Boolean = false,
    var isPDFBeenEdited: Boolean = false
)

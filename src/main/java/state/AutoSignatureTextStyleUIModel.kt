/*
 * Groups the text style options with a collapse flag, preview text and a selected position.
 */
package state

data class AutoSignatureTextStyleUIModel(
    val isCollapsed: Boolean,
    val styles: List<AutoSignatureTextStyle>,
    val textPreview: String,
    val selectedPosition: Int
)

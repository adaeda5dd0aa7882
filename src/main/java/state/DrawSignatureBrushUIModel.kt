/*
 * Holds brush style options and a Float size; both collapse flags default to false.
 */
package state

data class DrawSignatureBrushUIModel(
    val isBrushStyleCollapsed: Boolean = false,
    val isBrushSizeCollapsed: Boolean = false,
    val styles: List<BrushItem>,
    val size: Float
)

/*
 * Holds the palette entries; isCollapsed defaults to true unless a caller passes false.
 */
package state

data class DrawSignatureColorUIModel(
    val isCollapsed: Boolean = true,
    val colors: List<ColorItem>
)

/*
 * Pairs colour and brush settings in one data class with read-only properties.
 */
package state

data class DrawSignatureUIModel(
    val color: DrawSignatureColorUIModel,
    val brush: DrawSignatureBrushUIModel,
)

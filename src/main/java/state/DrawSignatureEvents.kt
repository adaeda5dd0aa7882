/*
 * Groups events into a closed set; each carries one value: a colour, a brush style position, a
 * brush size, a panel's collapsed flag, or a bitmap with its save format.
 */
package state

import android.graphics.Bitmap
import utils.SaveSignatureAs

/**
 * Sealed, so a when over these events can be exhaustive.
 */
sealed class DrawSignatureEvents {
    data class SelectColor(val color: Int) : DrawSignatureEvents()
    data class OpenOrCloseColors(val isCollapsed: Boolean) : DrawSignatureEvents()

    data class SelectBrushStyle(val selectedPosition: Int) : DrawSignatureEvents()
    data class OpenOrCloseBrushStyle(val isCollapsed: Boolean) : DrawSignatureEvents()

    data class ChangeBrushSize(val brushSize: Float) : DrawSignatureEvents()
    data class OpenOrCloseBrushSize(val isCollapsed: Boolean) : DrawSignatureEvents()

    data class SaveSignAs(val bitmap: Bitmap, val saveAs: SaveSignatureAs) : DrawSignatureEvents()
}

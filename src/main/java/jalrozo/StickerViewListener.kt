/*
 * Callbacks a StickerView reports to; every method has an empty default body, so implementers
 * override only the events they need.
 */
package jalrozo

interface StickerViewListener {

    fun onDeleted(view: StickerView) {}

    fun onSelected(view: StickerView) {}

    fun onReselected(view: StickerView) {}

    fun onScaled(view: StickerView, newWidth: Int, newHeight: Int) {}

    fun onRotated(view: StickerView, rotationAngle: Float) {}

    fun onDragged(view: StickerView, newX: Float, newY: Float) {}

    fun onFlipped(view: StickerView, isFlipped: Boolean) {}
}

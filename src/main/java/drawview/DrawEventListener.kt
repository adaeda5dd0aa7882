/*
 * Receives a drawing gesture as a touch, its moves, then its end.
 */
package drawview

interface DrawEventListener {
    fun onTouch(x: Float, y: Float)
    fun onMove(x: Float, y: Float)
    fun onTouchEnd()
}

/*
 * Steps that configure a stroke's PaintOption; DrawView calls all six on a new paint each time a
 * stroke starts.
 */
package drawview.draw_option

import drawview.draw_option.data.PaintOption

interface DrawOptionStrategy {
	fun updateAlpha(paintOption: PaintOption)
	fun updateBrushColor(paintOption: PaintOption, color: Int)
	fun updateStrokeStyle(paintOption: PaintOption)
	fun updateBrushSize(paintOption: PaintOption, brushSize: Float)
	fun updatePathEffect(paintOption: PaintOption, brushSize: Float?)
	fun updateXferMode(paintOption: PaintOption, brushSize: Float)
}

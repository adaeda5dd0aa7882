/*
 * Configures a translucent square-tipped stroke with alpha 80, square caps and bevel joins. Width,
 * path effect and transfer mode come from the shared base strategy.
 */
package drawview.draw_option

import android.graphics.Paint
import drawview.draw_option.data.PaintOption

class ChiselTipLineStrategy(private val baseStrategy: BaseDrawOptionStrategy) :
	DrawOptionStrategy {
	override fun updateAlpha(paintOption: PaintOption) {
		paintOption.paint.alpha = 80
	}

	override fun updateStrokeStyle(paintOption: PaintOption) {
		paintOption.paint.strokeCap = Paint.Cap.SQUARE
		paintOption.paint.strokeJoin = Paint.Join.BEVEL
	}

	/**
	 * Alpha is applied after the color because setting a Paint's color also sets its alpha from
	 * the color value. Reversing the order would lose the translucency.
	 */
	override fun updateBrushColor(paintOption: PaintOption, color: Int) {
		baseStrategy.updateBrushColor(paintOption, color)
		updateAlpha(paintOption)
	}

	override fun updateBrushSize(paintOption: PaintOption, brushSize: Float) {
		baseStrategy.updateBrushSize(paintOption, brushSize)
	}

	override fun updatePathEffect(paintOption: PaintOption, brushSize: Float?) {
		baseStrategy.updatePathEffect(paintOption, brushSize)
	}

	override fun updateXferMode(paintOption: PaintOption, brushSize: Float) {
		baseStrategy.updateXferMode(paintOption, brushSize)
	}
}

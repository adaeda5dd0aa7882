/*
 * Configures an eraser stroke whose transfer mode clears the pixels it covers. Color, alpha,
 * width, stroke style and path effect come from the base strategy.
 */
package drawview.draw_option

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import drawview.draw_option.data.PaintOption

class EraserLineStrategy(private val baseStrategy: BaseDrawOptionStrategy) :
	DrawOptionStrategy {

	/**
	 * This calls only the base width setter, not the base updateXferMode, which sets the xfermode
	 * to null. PorterDuff CLEAR then makes the pixels under the stroke transparent, whatever the
	 * paint color.
	 */
	override fun updateXferMode(paintOption: PaintOption, brushSize: Float) {
		baseStrategy.updateBrushSize(paintOption, brushSize)
		paintOption.paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
	}

	public override fun updateAlpha(paintOption: PaintOption) {
		baseStrategy.updateAlpha(paintOption)
	}

	public override fun updateBrushColor(paintOption: PaintOption, color: Int) {
		baseStrategy.updateBrushColor(paintOption, color)
	}

	/**
	 * This sets the width only; the CLEAR mode is applied through updateXferMode.
	 */
	public override fun updateBrushSize(paintOption: PaintOption, brushSize: Float) {
		baseStrategy.updateBrushSize(paintOption, brushSize)
	}

	public override fun updatePathEffect(paintOption: PaintOption, brushSize: Float?) {
		baseStrategy.updatePathEffect(paintOption, brushSize)
	}

	public override fun updateStrokeStyle(paintOption: PaintOption) {
		baseStrategy.updateStrokeStyle(paintOption)
	}

}

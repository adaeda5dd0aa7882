/*
 * Configures a PaintOption's Paint as a plain opaque stroke: full alpha, the given color and
 * width, round caps and joins, and no path effect or transfer mode. Each method writes only the
 * Paint fields it names, so callers choose which settings to apply.
 */
package drawview.draw_option

import android.graphics.Paint
import drawview.draw_option.data.PaintOption

class BaseDrawOptionStrategy : DrawOptionStrategy {

	public override fun updateAlpha(paintOption: PaintOption) {
		paintOption.paint.alpha = 255
	}

	public override fun updateBrushColor(paintOption: PaintOption, color: Int) {
		paintOption.paint.color = color
	}

	public override fun updateStrokeStyle(paintOption: PaintOption) {
		paintOption.paint.strokeCap = Paint.Cap.ROUND
		paintOption.paint.strokeJoin = Paint.Join.ROUND
	}

	public override fun updateBrushSize(paintOption: PaintOption, brushSize: Float) {
		paintOption.paint.strokeWidth = brushSize
	}

	public override fun updatePathEffect(paintOption: PaintOption, brushSize: Float?) {
		paintOption.paint.pathEffect = null
	}

	/**
	 * Clearing the xfermode makes strokes paint normally again; the width is reapplied in the same
	 * call.
	 */
	public override fun updateXferMode(paintOption: PaintOption, brushSize: Float) {
		paintOption.paint.xfermode = null
		updateBrushSize(paintOption, brushSize)
	}

}

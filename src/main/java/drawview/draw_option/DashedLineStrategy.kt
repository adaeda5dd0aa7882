/*
 * Configures a dashed stroke by attaching a LineDashPathEffect built from the brush size. Color,
 * alpha, stroke style and transfer mode are delegated to the base strategy.
 */
package drawview.draw_option

import drawview.draw_option.data.PaintOption
import drawview.path_effect.LineDashPathEffect

class DashedLineStrategy(private val baseStrategy: BaseDrawOptionStrategy) : DrawOptionStrategy {

	/**
	 * brushSize must be non-null here, because requireNotNull throws IllegalArgumentException on
	 * null. The base version ignores this argument.
	 */
	public override fun updatePathEffect(paintOption: PaintOption, brushSize: Float?) {
		paintOption.paint.pathEffect = LineDashPathEffect(requireNotNull(brushSize))
	}

	/**
	 * Rebuilds the dash effect on each width change so the pattern is created from the new size.
	 */
	public override fun updateBrushSize(paintOption: PaintOption, brushSize: Float) {
		baseStrategy.updateBrushSize(paintOption, brushSize)
		updatePathEffect(paintOption, brushSize)
	}

	public override fun updateAlpha(paintOption: PaintOption) {
		baseStrategy.updateAlpha(paintOption)
	}

	public override fun updateBrushColor(paintOption: PaintOption, color: Int) {
		baseStrategy.updateBrushColor(paintOption, color)
	}

	public override fun updateStrokeStyle(paintOption: PaintOption) {
		baseStrategy.updateStrokeStyle(paintOption)
	}

	public override fun updateXferMode(paintOption: PaintOption, brushSize: Float) {
		baseStrategy.updateXferMode(paintOption, brushSize)
	}
}

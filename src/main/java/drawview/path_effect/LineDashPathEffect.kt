/*
 * Dashes and gaps are each twice the brush size: size 5 gives 10 on, 10 off.
 */
package drawview.path_effect

import android.graphics.DashPathEffect

class LineDashPathEffect(brushSize: Float) :
	DashPathEffect(floatArrayOf(brushSize * 2, brushSize * 2), 0f)

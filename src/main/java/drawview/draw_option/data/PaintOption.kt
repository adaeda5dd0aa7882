/*
 * Wraps the Paint built for one DrawView stroke.
 */
package drawview.draw_option.data

import android.graphics.Paint

data class PaintOption(val paint: Paint)

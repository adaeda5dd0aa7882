/*
 * The text size is refit on every layout, and a text change requests a new layout. onLayout passes
 * the padded content box to resizeText. resizeText keeps the size last set through setTextSize if
 * the text fits; otherwise it binary-searches down to minTextSize, measuring height and line count
 * with a StaticLayout.
 */
package jalrozo

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shrinks its text size, from the size set on it down to [minTextSize], until the
 * text fits inside the view.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var minTextSize: Float = DEFAULT_MIN_TEXT_SIZE
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * The ceiling for the search; shrinking calls super.setTextSize directly, so it never lowers
     * this value.
     */
    private var maxTextSize: Float = textSize

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        maxTextSize = textSize
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        resizeText(right - left - compoundPaddingLeft - compoundPaddingRight,
            bottom - top - compoundPaddingTop - compoundPaddingBottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    private fun resizeText(width: Int, height: Int) {
        // A zero size or empty text leaves the size alone.
        if (width <= 0 || height <= 0 || text.isNullOrEmpty()) return
        // Trial sizes go on a copy, so the paint used for drawing is unchanged.
        val paint = TextPaint(paint)
        var size = maxTextSize
        if (!fits(paint, size, width, height)) {
            var low = minTextSize
            var high = maxTextSize
            // Stops within 0.5px, with low the largest size found to fit. With max 40 and min 20
            // it tests 30 (fits), 35 (no), 32.5 and so on. If nothing fits, minTextSize is used.
            while (high - low > 0.5f) {
                val middle = (low + high) / 2
                if (fits(paint, middle, width, height)) low = middle else high = middle
            }
            size = low
        }
        if (size != textSize) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun fits(paint: TextPaint, size: Float, width: Int, height: Int): Boolean {
        paint.textSize = size
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            .build()
        return layout.height <= height && layout.lineCount <= maxLines
    }

    companion object {
        /**
         * In pixels, like textSize, not sp.
         */
        private const val DEFAULT_MIN_TEXT_SIZE = 20f
    }
}

/*
 * Sticker that shows text in one AutoResizeTextView, which is built and configured on the first
 * read of mainView and then reused. The text and minimum-text-size properties forward to that
 * view, so it must exist before they are used.
 */
package jalrozo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Sticker whose main view is an [AutoResizeTextView].
 */

class StickerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StickerView(context, attrs, defStyleAttr) {


    override val mainView: View
        get() {
            return if (::textViewMain.isInitialized) textViewMain else setupTextViewMain()
        }

    /**
     * The initializer reads textViewMain directly, and that is only assigned inside
     * setupTextViewMain, so the view must already be set up when this class's initializers run.
     */
    var minTextSize: Float = textViewMain.minTextSize
        set(value) {
            field = value
            textViewMain.minTextSize = value
        }

    var text: String
        get() = textViewMain.text.toString()
        set(value) {
            textViewMain.text = value
        }

    private lateinit var textViewMain: AutoResizeTextView

    private fun setupTextViewMain(): AutoResizeTextView {
        return AutoResizeTextView(context).apply {
            // Stores the view in textViewMain before configuring it, so later reads of mainView
            // take the initialized branch instead of building another view.
            this.also { textViewMain = it }.apply {
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
                textSize = 400F
                maxLines = 100
                // Fills the parent FrameLayout and centers within it.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ).apply { gravity = Gravity.CENTER }
            }
        }
    }
}

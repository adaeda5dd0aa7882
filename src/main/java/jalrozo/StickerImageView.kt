/*
 * Sticker that shows an image in one ImageView, which is created on the first read of mainView and
 * then reused. The bitmap, drawable and resource properties all write through to that view. The
 * size and offset getters measure where the drawable lands after the image matrix, which places it
 * within the measured view.
 */
package jalrozo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmapOrNull

/**
 * Sticker whose main view is an [ImageView].
 */

class StickerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StickerView(context, attrs, defStyleAttr) {

    /**
     * Backs imageResource and stays null until a resource is assigned; assigning null keeps the
     * image already shown.
     */
    private var imageResId: Int? = null

    override val mainView: View
        get() {
            return provideImageViewMain()
        }

    /**
     * The getter converts the current drawable with toBitmapOrNull, so it can return null when
     * there is no drawable or it cannot be converted.
     */
    var imageBitmap : Bitmap?
        get() = (mainView as? ImageView)?.drawable?.toBitmapOrNull()
        set(bitmap) {
            (mainView as? ImageView)?.setImageBitmap(bitmap)
        }

    var imageDrawable :Drawable?
        get() = (mainView as? ImageView)?.drawable
        set(drawable) {
            (mainView as? ImageView)?.setImageDrawable(drawable)
        }

    private lateinit var imageViewMain: ImageView
    var imageResource: Int?
        get() = imageResId
        set(value) {
            imageResId = value
            // Reads imageViewMain directly, so mainView must have been read first, or this throws
            // for an uninitialized lateinit.
            if (value != null) imageViewMain.setImageResource(value)
        }

    val currentImageHeight: Float
        get() = imageBounds.height()

    val currentImageWidth: Float
        get() = imageBounds.width()

    /**
     * Half the horizontal gap around the displayed image: a measured width of 400 and an image
     * width of 300 give 50.
     */
    val widthOffset: Float
        get() = (imageViewMain.measuredWidth - currentImageWidth) / 2


    val heightOffset: Float
        get() = (imageViewMain.measuredHeight - currentImageHeight) / 2

    // Drawable bounds mapped through the image matrix, i.e. the area the image occupies in the view
    private val imageBounds: RectF
        get() {
            val imageView = mainView as ImageView
            // Stays empty when there is no drawable, which makes the current width and height 0.
            val result = RectF()
            imageView.drawable?.also {
                imageView.imageMatrix.mapRect(result, RectF(it.bounds))
            }
            return result
        }


    /**
     * Example: an intrinsic size of 200x100 with a measured height of 300 gives 200*300/100 = 600.
     */
    private fun calculateCurrentImageWidth(): Float {
        val imageView = mainView as ImageView
        // Scales the drawable width to the full measured height; throws if the drawable is null.
        return imageView.drawable.intrinsicWidth.toFloat() * imageView.measuredHeight / imageView.drawable.intrinsicHeight

    }

    private fun provideImageViewMain(): ImageView {
        // Creates the view once, so every read of mainView returns the same ImageView.
        if (!::imageViewMain.isInitialized) imageViewMain = ImageView(context)
        return imageViewMain
    }
}

/*
 * Bitmap helpers that mirror or rotate an image by drawing it through a Matrix into a new bitmap,
 * plus a StickerView export that captures the main view and then applies the sticker's horizontal
 * flip and rotation. The IfNeed variants return the same instance when no flip is asked, so calls
 * can be chained unconditionally.
 */
package jalrozo

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.widget.ImageView
import androidx.core.view.drawToBitmap

fun Bitmap.flipBitmapHorizontally(): Bitmap {
    val matrix = Matrix()
    matrix.postScale(-1F, 1F, width / 2F, height / 2F)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.flipBitmapVertically(): Bitmap {
    val matrix = Matrix()
    matrix.postScale(1F, -1F, width / 2F, height / 2F)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.flipBitmapHorizontallyIfNeed(isFlip: Boolean): Bitmap {
    return if (isFlip) this.flipBitmapHorizontally() else this
}

fun Bitmap.flipBitmapVerticallyIfNeed(isFlip: Boolean): Bitmap {
    return if (isFlip) this.flipBitmapVertically() else this
}

/**
 * createBitmap sizes the output to the rotated bounds, so a 100x50 bitmap rotated 90 degrees comes
 * back 50x100.
 */
fun Bitmap.rotateBitmap(angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun StickerView.toBitmap(): Bitmap? {

    var bitmap: Bitmap? = null
    val insWidth = (mainView as? ImageView)?.drawable?.intrinsicWidth
    val insHeight = (mainView as? ImageView)?.drawable?.intrinsicHeight
    val mainViewWidth = mainView.width
    val mainViewHeight = mainView.height
    Log.d(
        "CHECK_STICKER",
        """insWidth: $insWidth, insHeight: $insHeight
 mainViewWidth: $mainViewWidth,mainViewHe: $mainViewHeight"""
    )
    if (mainView is ImageView) bitmap = Bitmap.createBitmap((mainView as ImageView).drawingCache)
    if (mainView is AutoResizeTextView) bitmap = (mainView as AutoResizeTextView).drawToBitmap()
    // The flip is applied before the rotation; if mainView is neither an ImageView nor an
    // AutoResizeTextView, bitmap stays null and null is returned.
    bitmap = bitmap?.flipBitmapHorizontallyIfNeed(isFlipped())?.rotateBitmap(rotation)
    return bitmap
}

/*
 * Bitmap helpers for keying out one color, decoding from a File or a content Uri, encoding as PNG
 * bytes and rotating by an EXIF orientation. The decoders yield null when there is nothing to open
 * or decode. Keying builds a new bitmap and leaves the receiver unchanged.
 */
package extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Returns a new ARGB_8888 copy in which every pixel of exactly [color] is fully transparent.
 */
fun Bitmap.makeSelectedPixelsTransparent(color: Int = Color.WHITE): Bitmap {
    val result = copy(Bitmap.Config.ARGB_8888, true).apply { setHasAlpha(true) }
    val pixels = IntArray(result.width * result.height)
    result.getPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
    for (i in pixels.indices) {
        // Exact match only, so near-white anti-aliased edges such as 0xFFFEFEFE stay opaque.
        if (pixels[i] == color) pixels[i] = Color.TRANSPARENT
    }
    result.setPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
    return result
}

/**
 * A null receiver gives null.
 */
fun File?.toBitmap(): Bitmap? = this?.let { BitmapFactory.decodeFile(it.path) }

fun Uri.toBitmap(context: Context): Bitmap? =
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }

fun Bitmap.toByteArray(): ByteArray = ByteArrayOutputStream().use {
    compress(Bitmap.CompressFormat.PNG, 100, it)
    it.toByteArray()
}

/**
 * Turns the bitmap upright for an ExifInterface.TAG_ORIENTATION value; other values return it as is.
 */
fun Bitmap.adjustRotation(exif: Int): Bitmap {
    val degrees = when (exif) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return this
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    // A rotation of 90 or 270 swaps the width and height of the result.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

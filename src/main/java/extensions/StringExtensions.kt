/*
 * Extension helpers on String and SpannableString cover Base64 encoding and decoding, turning a
 * comma-prefixed Base64 string into a Bitmap, hex digests, display formatting of codes and phone
 * numbers, whitespace handling, and turning free text into a search URL. The three digest
 * functions share the private hashString, which returns an empty string for empty input; the other
 * helpers stand alone.
 */
package extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Patterns
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64

/**
 * Encodes the string's UTF-8 bytes and drops trailing '=' padding, so "ab" gives "YWI" rather than
 * "YWI=".
 */
@RequiresApi(api = Build.VERSION_CODES.O)
fun String.encodeToBase64(): String = Base64.getEncoder().withoutPadding().encodeToString(
    this.toByteArray()
)

/**
 * The basic decoder does not require padding, so output of encodeToBase64 decodes back; the bytes
 * are read as UTF-8.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun String.decodeFromBase64(): String = String(Base64.getDecoder().decode(this))

fun String.toBitmap(): Bitmap {
    // Keeps only the part after the first comma, so "data:image/png;base64,iVBOR" gives "iVBOR";
    // input without a comma throws IndexOutOfBoundsException.
    val cleanBase64String = this.split(",")[1]
    return Base64.getDecoder().decode(cleanBase64String).run {
        // This return exits toBitmap itself, decoding the whole byte array from offset 0.
        return BitmapFactory.decodeByteArray(this, 0 , size)
    }
}

fun String.drawWebViewToBitmap(context: Context): Bitmap {
    val webview = WebView(context)
    // The size is fixed at 100 by 200 pixels with 4 bytes per pixel, whatever the page size.
    val bitmap: Bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)
    webview.loadUrl(this)
    webview.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    return bitmap
}

/**
 * Each digest comes back as lowercase hex with two characters per byte: 32 for MD5, 64 for SHA-256
 * and 40 for SHA-1.
 */
fun String.toMd5(): String = hashString(
    this,
    "MD5"
)

fun String.toSha256(): String = hashString(
    this,
    "SHA-256"
)

fun String.toSha1(): String = hashString(
    this,
    "SHA-1"
)

fun String.mask6DigitsCode(): String {
    // Only exactly six characters are split, so "123456" becomes "123 456" and any other length is
    // returned unchanged.
    if (this.length != 6) return this

    return this.chunked(3).joinToString(separator = " ")
}

fun String.toFormattedPhoneNumber(context: Context?): String {
    return try {
        return PhoneNumberUtils.formatNumber(this, context?.getSimCountryIso())
    } catch (e: Throwable) {
        // Any Throwable raised while formatting falls back to the unformatted input.
        this
    }
}

fun String.removeWhiteSpaces(): String {
    // The \s class covers spaces, tabs and line breaks, so "a b\tc" becomes "abc".
    return replace("\\s".toRegex(), "")
}

fun String.checkBrowserQueryType(): String {
    // Text that is neither a web URL pattern nor a valid URL becomes a search query, URL-encoded.
    return if (!Patterns.WEB_URL.matcher(this).matches() && !URLUtil.isValidUrl(this)) {
        "https://www.google.com/search?q=${URLEncoder.encode(this, "UTF-8")}"
    } else this
}

fun SpannableString.colorAndStrikeSomeText(
    color: Int = Color.RED,
    isStrikeText: Boolean = true,
    startIn: Int = 0,
    endIn:Int
): SpannableString {
    // The receiver is changed in place and the same instance is returned; EXCLUSIVE_EXCLUSIVE
    // keeps text inserted at either edge out of the spans.
    return this.also{
        it.setSpan(ForegroundColorSpan(color), startIn, endIn, SPAN_EXCLUSIVE_EXCLUSIVE)
        if(isStrikeText) it.setSpan(StrikethroughSpan(), startIn, endIn, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.splitBySpace(): List<String> {
    // Splits on single spaces, so "a  b" yields ["a", "", "b"].
    return this.split(" ")
}

private fun hashString(input: String, algorithm: String): String {
    if (input.isEmpty()) return ""
    return MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })
}

/*
 * Int helpers for two-digit zero padding, plural text lookup and password input-type checks.
 */
package extensions

import android.content.Context
import android.text.InputType
import androidx.annotation.PluralsRes

/**
 * For example, 7 becomes "07" and 123 stays "123".
 */
fun Int.padStartString() = toString().padStart(2, '0')
fun Int.padStartInt() = toString().padStart(2, '0').toInt()

fun Int.mapDescriptionDoseCount(context: Context?, @PluralsRes stringId: Int) =
    context?.getQuantityStringSafety(stringId, this)

/**
 * A null receiver gives false.
 */
fun Int?.checkIfInputTypeIsPassword(): Boolean {
    return this == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            this == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
            this == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            this == InputType.TYPE_NUMBER_VARIATION_PASSWORD
}

/*
 * Converts millisecond timestamps and byte counts held in a Long into display text.
 */
package extensions

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.log2
import kotlin.math.pow

fun Long.toSeconds() = TimeUnit.MILLISECONDS.toSeconds(this)

fun Long.toDayAndMonth(): String {
    val calendar = Calendar.getInstance().also { it.timeInMillis = this }
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val displayName = calendar.getDisplayName(
        Calendar.MONTH, Calendar.LONG, Locale.getDefault()
    )
    return "$dayOfMonth $displayName"
}

fun Long.getFormatAsFileSize(): String {
    // Zero is mapped to 1.0 so that log2 yields 0 and the result is "0 B" rather than a log of
    // zero.
    val base = if (this != 0L) this.toDouble() else 1.0
    // Every 10 binary exponent steps move up one unit: 1536 gives log2 ≈ 10.58, which is group 1
    // with one decimal, about 1.5 KB.
    val digitGroups = log2(base).toInt() / 10
    val decimals = when (digitGroups) {
        0 -> 0
        1 -> 1
        else -> 2
    }
    val units = arrayOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")
    // 2^9.9659 ≈ 1000: размер делится на 1000 в степени digitGroups
    return String.format(
        "%.${decimals}f ${units[digitGroups]}B",
        this / 2.0.pow(digitGroups * 9.9659)
    )
}

/*
 * Rounds doubles to two decimals away from zero, and formats them.
 */
package extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.roundUp(): Double {
    val formatSymbol = DecimalFormatSymbols.getInstance(Locale.US)  // use '.' as separator
    val decfor = DecimalFormat("#.##", formatSymbol)
    decfor.roundingMode = RoundingMode.UP

    // For example, 1.231 formats as 1.24 before being parsed back.
    return decfor.format(this).toDouble()
}

fun Double.toTwoDigitsAfterComma() = "%.2f".format(this)

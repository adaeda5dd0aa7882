/*
 * Formats a float as a whole number, rounding away from zero.
 */
package extensions

import java.math.RoundingMode
import java.text.DecimalFormat

fun Float.roundUp(): String {
	val df = DecimalFormat("#")
	df.roundingMode = RoundingMode.UP
	return df.format(this)
}

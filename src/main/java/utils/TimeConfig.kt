/*
 * Millisecond durations: one hour is 3,600,000 and one day is 86,400,000.
 */
package utils

object TimeConfig {
    const val ONE_HOUR: Long = 1000 * 60 * 60
    const val ONE_DAY: Long = ONE_HOUR * 24
    const val TWO_DAYS: Long = ONE_DAY * 2
}

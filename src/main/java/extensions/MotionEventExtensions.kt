/*
 * Treats a gesture as a long click once more than 500 ms have passed since its down event.
 */
package extensions

import android.view.MotionEvent

fun MotionEvent.isLongClick() = eventTime - downTime > 500L

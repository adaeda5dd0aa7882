package extensions

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * A single shared toast per process, made with the application context so it keeps no activity.
 */
private var currentToast: Toast? = null


//SHORT OR LONG STRING
fun Fragment.showToast(text: String, length: Int = Toast.LENGTH_SHORT) {
    showToast(requireContext(), text, length)
}

//SHORT OR LONG STRING RES ID
fun Fragment.showToast(stringId: Int, length: Int = Toast.LENGTH_SHORT) {
    showToast(requireContext(), requireContext().getString(stringId), length)
}


//SHORT OR LONG STRING WITH LOG
fun Fragment.showToastWithLog(
    text: String,
    length: Int,
    tag: String
) {
    showToast(requireContext(), text, length, true, tag)
}

//SHORT OR LONG STRING RES ID WITH LOG
fun Fragment.showToastWithLog(
    stringId: Int,
    length: Int,
    tag: String
) {
    showToast(
        requireContext(),
        requireContext().getString(stringId),
        length,
        true,
        tag
    )
}


private fun showToast(
    context: Context,
    text: String,
    length: Int,
    shouldShowLog: Boolean = false,
    tag: String = "TOAST_DEBUG"
) {
    // Cancelling the previous toast stops messages queueing up when shown rapidly.
    currentToast?.cancel()

    currentToast = Toast.makeText(
        context.applicationContext,
        text,
        length
    )

    currentToast?.show()

    if (shouldShowLog) {
        // Logging uses the default tag "TOAST_DEBUG" unless a tag is given.
        Log.d(
            tag,
            text
        )
    }
}

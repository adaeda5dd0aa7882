/*
 * Fragment extensions that open system notification and settings screens and pass screen-size,
 * density and color queries on to the host activity or context. The notification helpers put the
 * app's package name on the intent and start it directly, while startActivitySafety catches a
 * failed launch and shows a toast instead.
 */
package extensions

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.miterio.esignature.core.R

fun Fragment.startActivitySafety(intent: Intent) {
    runCatching {
        startActivity(intent)
    }.onFailure {
        // Falls back to the unsupported_error string when the thrown exception has no message.
        Toast.makeText(context, it.message ?: getString(R.string.unsupported_error), Toast.LENGTH_LONG).show()
        it.printStackTrace()
    }
}

fun Fragment.openAppNotificationSettings() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
    startActivity(intent)
}

fun Fragment.openAppChannelNotificationSettings(channelId: String) {
    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    startActivity(intent)
}

fun Fragment.openAppChannelNotificationSettings(channelId: Int) {
    // The channel id is given as a string resource, which is resolved to its text before the call.
    openAppChannelNotificationSettings(getString(channelId))
}

/**
 * requireActivity throws if the fragment is not attached; openDefaultAppsIntent below uses the
 * nullable context and yields null instead.
 */
fun Fragment.getScreenWidth() = requireActivity().getScreenWidth()
fun Fragment.getScreenHeight() = requireActivity().getScreenHeight()

fun Fragment.getScreenHeightDp() = requireActivity().getScreenHeightDp()
fun Fragment.getScreenWidthDp() = requireActivity().getScreenWidthDp()

fun Fragment.pixelsToDps(pixels: Float): Int = requireContext().pixelsToDpInt(pixels)

fun Fragment.openDefaultAppsIntent() = context?.openDefaultAppsIntent()

fun Fragment.getColorCompat(@ColorRes colorRes: Int) = requireContext().getColorCompat(colorRes)

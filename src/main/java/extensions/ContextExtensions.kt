/*
 * Extension helpers for an Android Context: screen size and dp/pixel conversions, soft keyboard
 * control, a dark-mode check, several dialog builders, a locale-switched context, resource lookups
 * that return null instead of throwing, clipboard copy, app version info and settings screens. The
 * dp conversions all scale by densityDpi over the 160 dpi default, while asFloatPixels and
 * asIntPixels go through TypedValue instead. The two keyboard helpers both route through
 * doActionOnInputManager, so they do nothing when that service is unavailable. Helpers on a
 * nullable Context return null or do nothing when the receiver is null. showRestartDialog returns
 * an unshown dialog; the other dialog builders show theirs.
 */
package extensions

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.miterio.esignature.core.R

import java.util.Locale

/**
 * On API 30 and later, the system-bar insets are taken ignoring visibility, so hidden bars are
 * still subtracted; for example, bounds 1080 with left and right insets of 0 give 1080. Older
 * versions return the display's full pixel width.
 */
fun Context.getScreenWidth(): Int {
    val windowManager = if (this is Activity) {
        this.windowManager
    } else {
        this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metric = windowManager.currentWindowMetrics
        val insets = metric.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        metric.bounds.width() - insets.left - insets.right
    } else {
        val metrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getMetrics(metrics)
        metrics.widthPixels
    }
}

/**
 * Unlike getScreenWidth, this uses getInsets, which counts only bars that are currently visible,
 * so hidden bars are not subtracted. For example, bounds 2400 with a top inset of 80 and a bottom
 * inset of 48 give 2272.
 */
fun Context.getScreenHeight(): Int {
    val windowManager = if (this is Activity) {
        this.windowManager
    } else {
        this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metric = windowManager.currentWindowMetrics

        // Gets all excluding insets
        val insets = metric.windowInsets.getInsets(
            WindowInsets.Type.systemBars()
        )
        metric.bounds.height() - insets.bottom - insets.top
    } else {
        val metrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getMetrics(metrics)

        metrics.heightPixels
    }
}

fun Context.smallestScreenWidthDp() = resources.configuration.smallestScreenWidthDp

fun Context.getScreenHeightDp() = resources.configuration.screenHeightDp

fun Context.getScreenWidthDp() = resources.configuration.screenWidthDp

fun Context.getSimCountryIso(): String? =
    ContextCompat.getSystemService(this, TelephonyManager::class.java)?.simCountryIso

/**
 * Truncates rather than rounds. At densityDpi 420 the scale is 2.625, so 3 dp gives 7.875 and
 * returns 7, while asIntPixels(3f) returns 8.
 */
fun Context.dpToPixelInt(dp: Float): Int {
    val displayMetrics: DisplayMetrics = this.resources.displayMetrics
    // densityDpi is converted to Float before dividing, so 420 / 160 yields 2.625 instead of the
    // integer 2.
    val pixels = dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return pixels.toInt()
}

inline fun Context.dpToPixelFloat(dp: Float): Float {
    val displayMetrics: DisplayMetrics = this.resources.displayMetrics
    return dp * (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
}

inline fun Context.pixelsToDpFloat(px: Float): Float {
    val displayMetrics: DisplayMetrics = this.resources.displayMetrics
    return px / (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
}

/**
 * Truncates toward zero. For example, 1080 px at 420 dpi is 411.43 dp and returns 411.
 */
fun Context.pixelsToDpInt(px: Float): Int {
    val displayMetrics: DisplayMetrics = this.resources.displayMetrics
    val dps = px / (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    return dps.toInt()
}

/**
 * Reads the resources' displayMetrics rather than the window metrics used by getScreenWidth, then
 * truncates through pixelsToDpInt.
 */
fun Context.screenWidthAsIntDps(): Int {
    val displayMetrics: DisplayMetrics = this.resources.displayMetrics
    val widthPx = displayMetrics.widthPixels.toFloat()
    return pixelsToDpInt(widthPx)
}

fun Context.screenHeightAsIntDps(): Int {
    val displayMetrics: DisplayMetrics = this.resources.displayMetrics
    val heightPx = displayMetrics.heightPixels.toFloat()
    return pixelsToDpInt(heightPx)
}

/**
 * TypedValue scales dips by displayMetrics.density, which is the same ratio as densityDpi / 160.
 */
fun Context.asFloatPixels(dps: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dps,
        resources.displayMetrics
    )

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel: 7.875 becomes 8.375,
 * which gives 8.
 */
fun Context.asIntPixels(dps: Float): Int = (asFloatPixels(dps) + 0.5f).toInt()

private val Context.density: Float
    get() = resources.displayMetrics.density

/**
 * The focus request and the showSoftInput call run 100 ms later on the view's message queue. If no
 * InputMethodManager is available, nothing is posted.
 */
fun Context.showKeyboard(view: View, requestFocus: Boolean = true) {
    doActionOnInputManager { inputManager ->
        view.postDelayed({
            if (requestFocus) {
                view.requestFocus()
            }
            inputManager.showSoftInput(view, 0)
        }, 100)
    }
}

/**
 * Hides the keyboard for the window the view is attached to, identified by the view's window
 * token.
 */
fun Context.hideKeyboard(view: View) {
    doActionOnInputManager { inputManager ->
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Returns true when the current configuration has the night bit set. Otherwise it returns true
 * only when AppCompat's default night mode is explicitly MODE_NIGHT_YES, so a follow-system mode
 * with a light configuration gives false.
 */
fun Context.isDarkMode(): Boolean {
    return if (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
        true
    } else {
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
    }
}

/**
 * The safe cast means a missing or unexpected service silently skips the action instead of
 * throwing.
 */
private fun Context.doActionOnInputManager(action: (InputMethodManager) -> Unit) {
    val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (inputManager != null) {
        action(inputManager)
    }
}

/**
 * Builds a horizontal row with an indeterminate spinner and 18sp black text; its padding values
 * are raw pixels. The dialog cannot be cancelled and is returned without being shown, so the
 * caller must call show() and later dismiss() it.
 */
fun Context.showRestartDialog(message : String): AlertDialog {
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.gravity = Gravity.CENTER
    // The same params object, centred by gravity, is given to the row and to both of its children.
    val layout = LinearLayout(this).apply {
        orientation = LinearLayout.HORIZONTAL
        setPadding(30, 30, 30, 30)
        gravity = Gravity.START
        layoutParams = params
    }

    val progressBar = ProgressBar(this).apply {
        isIndeterminate = true
        layoutParams = params
    }


    val textView = TextView(this).apply {
        setPadding(30,0,0,0)
        text = message
        setTextColor(Color.BLACK)
        textSize = 18F
        layoutParams = params
    }

    layout.addView(progressBar)
    layout.addView(textView)


    val builder = AlertDialog.Builder(this)
    builder.setView(layout)
    val alertDialog = builder.create()
    alertDialog.setCancelable(false)
    // Copies the window's existing attributes first, so only the width and height change to wrap
    // content.
    alertDialog.window?.let {
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(it.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = lp
    }
    return alertDialog
}

/**
 * A null receiver exits through the elvis return on the builder line, and no dialog appears. The
 * negative and neutral callbacks are optional, and the neutral button is added only when
 * isNeutralButtonEnabled is true.
 */
fun Context?.showAlertDialog(
    title: String,
    message: String,
    buttonPositiveText: String,
    buttonNegativeText: String,
    isNeutralButtonEnabled: Boolean = false,
    buttonNeutralText: String? = null,
    positiveCallback: () -> Unit,
    negativeCallback: (() -> Unit)? = null,
    neutralCallback: (() -> Unit)? = null,
) {
    val builder = AlertDialog.Builder(this ?: return)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonPositiveText) { _, _ -> positiveCallback.invoke() }
        .setNegativeButton(
            buttonNegativeText
        ) { _, _ -> negativeCallback?.invoke() }

    if (isNeutralButtonEnabled) {
        builder.setNeutralButton(
            buttonNeutralText
        ) { _, _ -> neutralCallback?.invoke() }
    }

    builder.create()
    builder.show()
}

/**
 * Returns null without building anything when the context is null; otherwise it returns the dialog
 * already shown. The window spans the full width, and its transparent background lets the layout's
 * own background show through.
 */
fun Context?.showAlertDialogWithInput(
    title: String = "",
    subtitle: String = "",
    showProgressBar: Boolean = false,
    @DrawableRes imageRes: Int? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    isNegativeButtonVisible: Boolean = true,
    emptyInputFieldPermitted: Boolean = true,
    positiveCallback: ((text: String?) -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
): Dialog? = this?.let { context ->
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.alert_dialog_with_input)
    dialog.window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    // The progress bar's visibility follows showProgressBar. The image is set and made visible
    // only when imageRes is given.
    dialog.findViewById<View>(R.id.adcfProgressBar).beVisibleIf(
        condition = showProgressBar
    )

    imageRes?.let {
        dialog.findViewById<ImageView>(R.id.adcfImage).run {
            setImageResource(it)
            beVisible()
        }
    }

    dialog.findViewById<TextView>(R.id.adcfTitle).text = title
    dialog.findViewById<TextView>(R.id.adcfSubtitle).text = subtitle
    val inputLayout = dialog.findViewById<TextInputLayout>(R.id.adcfEnterTextLayout)
    dialog.findViewById<TextView>(R.id.adcfStartOver).apply {
        // With emptyInputFieldPermitted false and an empty field, a click sets an error on the
        // input layout and the dialog stays open. Any other click passes the text to
        // positiveCallback first and then dismisses the dialog.
        setOnClickListener {
            val text = inputLayout.editText?.text
            if (text.isNullOrEmpty() && emptyInputFieldPermitted.not()) {
                inputLayout.error = context.getString(R.string.error_occurred_alert_dialog)
            } else {
                positiveCallback?.invoke(text.toString())
                dialog.dismiss()
            }
        }
        text = positiveButtonText
    }

    dialog.findViewById<TextView>(R.id.adcfCancel).apply {
        setOnClickListener {
            negativeCallback?.invoke()
            dialog.dismiss()
        }
        // Falls back to R.string.cancel when no negative text is given. The button is shown only
        // when isNegativeButtonVisible is true.
        text = negativeButtonText ?: context.getString(R.string.cancel)
        beVisibleIf(isNegativeButtonVisible)
    }

    dialog.apply {
        show()
    }
}

/**
 * Works like showAlertDialogWithInput but has no input field, and cancelability is controlled by
 * isCancelable, which defaults to false. Each button dismisses the dialog before it invokes its
 * callback.
 */
fun Context?.showCustomAlertDialog(
    title: String = "",
    subtitle: String = "",
    showProgressBar: Boolean = false,
    @DrawableRes imageRes: Int? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    neutralButtonText: String? = null,
    isNegativeButtonVisible: Boolean = true,
    isNeutralButtonEnabled: Boolean = false,
    positiveCallback: (() -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    neutralCallback: (() -> Unit)? = null,
    isCancelable: Boolean = false,
): Dialog? = this?.let { context ->
    val dialog = Dialog(context)
        .apply {
            setContentView(R.layout.custom_alert_dialog)
            setCancelable(isCancelable)
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    dialog.findViewById<View>(R.id.cadProgressBar).beVisibleIf(
        condition = showProgressBar
    )
    imageRes?.let {
        dialog.findViewById<ImageView>(R.id.cadImage).run {
            setImageResource(it)
            beVisible()
        }
    }
    dialog.findViewById<TextView>(R.id.cadTitle).text = title
    dialog.findViewById<TextView>(R.id.cadSubtitle).text = subtitle

    dialog.findViewById<TextView>(R.id.cadPositiveButton).apply {
        // The positive button is hidden when its text is null or empty.
        beGoneIf(positiveButtonText.isNullOrEmpty())
        setOnClickListener {
            dialog.dismiss()
            positiveCallback?.invoke()
        }
        text = positiveButtonText
    }
    dialog.findViewById<TextView>(R.id.cadNegativeButton).apply {
        setOnClickListener {
            dialog.dismiss()
            negativeCallback?.invoke()
        }
        text = negativeButtonText ?: context.getString(R.string.alert_cancel_button)
        beVisibleIf(isNegativeButtonVisible)
    }
    dialog.findViewById<TextView>(R.id.cadNeutralButton).apply {
        setOnClickListener {
            dialog.dismiss()
            neutralCallback?.invoke()
        }
        // Like the negative button, the neutral button falls back to R.string.alert_cancel_button.
        // It is visible only when isNeutralButtonEnabled is true.
        text = neutralButtonText ?: context.getString(R.string.alert_cancel_button)
        beVisibleIf(isNeutralButtonEnabled)
    }
    dialog.apply { show() }
}


fun Context?.getSystemServiceAsNotificationManager() =
    this?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

/**
 * Also replaces the process-wide default Locale as a side effect. The receiver's own resources are
 * left unchanged; only the returned context uses the new locale.
 */
fun Context.setLocale(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val config = Configuration(resources?.configuration)
    config.setLocale(locale)
    return createConfigurationContext(config)
}

/**
 * A null id is passed on as 0. Any exception thrown by the lookup, such as a missing resource,
 * yields null.
 */
fun Context.getStringSafety(
    @StringRes resId: Int?
): String? = runCatching { getString(resId ?: 0) }.getOrNull()

/**
 * quantity both selects the plural form and fills the single format argument, so 3 with "%d files"
 * gives "3 files". A lookup or format failure yields null.
 */
fun Context.getQuantityStringSafety(
    @PluralsRes resId: Int,
    quantity: Int
): String? =
    runCatching { resources.getQuantityString(resId, quantity, quantity) }.getOrNull()

/**
 * The clip has an empty label. The toast shows the copied text followed by a space and the
 * copied_to_clipboard string.
 */
fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText(
            "", text
        )
    )
    Toast.makeText(this, text + " " + getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG)
        .show()
}

fun Context?.getBackgroundTintList(
    @ColorRes colorRes: Int
): ColorStateList? = this?.run {
    ContextCompat.getColorStateList(
        this,
        colorRes
    )
}

fun Context.getVersionCode(): Long? {
    val info = packageManager?.getPackageInfo(packageName, 0)
    // On API 28 and later the long version code is returned; older versions widen the int
    // versionCode.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info?.longVersionCode
    } else {
        @Suppress("DEPRECATION")
            info?.versionCode?.toLong()
    }
}

fun Context.getVersionName(): String? {
    val info = packageManager?.getPackageInfo(packageName, 0)
    return info?.versionName
}

/**
 * Joins the name and the code with a dot; for example, name 1.2 and code 34 give "1.2.34".
 */
fun Context.getVersionFull() = "${getVersionName()}.${getVersionCode()}"

fun Context.getColorCompat(@ColorRes colorRes: Int) =
    ContextCompat.getColor(this, colorRes)

fun Context.openDefaultAppsIntent() {
    // FLAG_ACTIVITY_NEW_TASK allows this to start from a non-Activity context.
    val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/**
 * The intent is always built, but it is started only when the receiver is non-null. The "package"
 * URI with this app's package name selects this app's details screen.
 */
fun Context?.openAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", this@openAppSettings?.packageName, null)
    }
    this?.run {
        startActivity(intent)
    }
}

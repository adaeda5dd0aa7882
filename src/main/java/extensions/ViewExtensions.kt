/*
 * Adds View helpers for hiding and showing views, with or without a fade, plus snapshots, haptic
 * clicks, margin updates, keyboard dismissal and touch-area expansion. The conditional toggles
 * delegate to the three plain setters, and the animated variants call those same setters from
 * their animation end callbacks. Margins are taken in dp and converted to pixels before being
 * written.
 */
package extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.miterio.esignature.core.R

fun View.beGone() = run { visibility = View.GONE }

fun View.beInvisible() = run { visibility = View.INVISIBLE }

fun View.beVisible() = run { visibility = View.VISIBLE }

/**
 * False yields GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
infix fun View.beVisibleIf(condition: Boolean) = if (condition) this.beVisible() else this.beGone()

fun View.beInvisibleIf(condition: Boolean) = if (condition) this.beInvisible() else this.beVisible()

fun View.beGoneIf(condition: Boolean) = if (condition) this.beGone() else this.beVisible()

fun View.beVisibleAnimatedIf(
  condition: Boolean, animationEndCallback: (() -> Unit)? = null
) = if (condition) this.beVisibleAnimated(animationEndCallback) else this.beGoneAnimated(
  animationEndCallback
)

/**
 * Visibility changes only in onAnimationEnd, so the view stays laid out while fading and the
 * callback runs after it is gone.
 */
fun View.beGoneAnimated(animationEndCallback: (() -> Unit)? = null) {
  val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
  animation.setAnimationListener(
    object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}

      override fun onAnimationEnd(animation: Animation) {
        beGone()
        animationEndCallback?.invoke()
      }

      override fun onAnimationRepeat(animation: Animation) {}
    }
  )
  this.startAnimation(animation)
}

fun View.beVisibleAnimated(animationEndCallback: (() -> Unit)? = null) {
  val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
  animation.setAnimationListener(
    object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}

      override fun onAnimationEnd(animation: Animation) {
        beVisible()
        animationEndCallback?.invoke()
      }

      override fun onAnimationRepeat(animation: Animation) {}
    }
  )
  this.startAnimation(animation)
}

fun View.beActiveIf(condition: Boolean) {
  isActivated = condition
}

fun View.takeViewSnapshot(paint: Paint? = null): Bitmap? {
  // An unmeasured or zero-size view yields null, since a bitmap cannot be created with a zero
  // dimension.
  if (width <= 0 || height <= 0) return null
  // RGB_565 stores no alpha, and the optional paint fills the whole canvas first as a background.
  val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
  val canvas = Canvas(bitmap)
  paint?.let { canvas.drawPaint(it) }
  draw(canvas)
  return bitmap
}

fun View.setOnClickListenerWithHapticFeedback(click: (View) -> Unit) {
  setOnClickListener {
    // FLAG_IGNORE_GLOBAL_SETTING plays the feedback even when haptics are off in system settings,
    // and it fires before the caller's click.
    performHapticFeedback(
      HapticFeedbackConstants.VIRTUAL_KEY,
      HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
    click.invoke(it)
  }
}

/**
 * Each default reads the current pixel margin and converts it to dp, so sides left out keep their
 * value after the round trip back to pixels.
 */
fun View.updateMargins(
  marginStart: Float = context.pixelsToDpFloat((layoutParams as? MarginLayoutParams)?.leftMargin?.toFloat() ?: 0f),
  marginTop: Float = context.pixelsToDpFloat((layoutParams as? MarginLayoutParams)?.topMargin?.toFloat() ?: 0f),
  marginEnd: Float = context.pixelsToDpFloat((layoutParams as? MarginLayoutParams)?.rightMargin?.toFloat() ?: 0f),
  marginBottom: Float = context.pixelsToDpFloat((layoutParams as? MarginLayoutParams)?.bottomMargin?.toFloat() ?: 0f)
) {
  // Throws ClassCastException if the layout params are not MarginLayoutParams, and reassigning
  // them requests a new layout.
  val lp = layoutParams as MarginLayoutParams
  lp.setMargins(
    context.dpToPixelInt(marginStart),
    context.dpToPixelInt(marginTop),
    context.dpToPixelInt(marginEnd),
    context.dpToPixelInt(marginBottom)
  )
  layoutParams = lp
}

fun View.clearInputFocusAndHideKeyboard() {
  context.hideKeyboard(this)
  clearFocus()
}

/**
 * Expands the touch area of this view by the given number of pixels on every side,
 * using a TouchDelegate set on the parent view.
 */
fun View.increaseClickableArea(additionalHitAreaInPx: Int) {
  (parent as? View)?.let { parentView ->
    parentView.post {
      // Posted so the hit rect reflects finished layout: a 10 px view at left 100 with 20 px extra
      // covers 80 to 130. The parent holds only one delegate, so a sibling calling this replaces
      // it.
      val rect = Rect()
      getHitRect(rect)

      rect.top -= additionalHitAreaInPx
      rect.left -= additionalHitAreaInPx
      rect.bottom += additionalHitAreaInPx
      rect.right += additionalHitAreaInPx

      // Touches on the parent inside the enlarged rectangle are routed to this view
      parentView.touchDelegate = TouchDelegate(rect, this)
    }
  }
}

fun List<View>?.setOnClickListeners(click: View.OnClickListener?) {
  // A null list does nothing, and a null listener removes each view's click listener.
  this?.forEach { it.setOnClickListener(click) }
}

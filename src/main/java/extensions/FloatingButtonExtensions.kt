/*
 * Shows and hides a view with a shared scale-and-fade animation. animateOut hides the view only
 * when its animation ends, so a cancelled hide leaves it shown but invisible.
 */
package extensions

import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

private val INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()

fun View.animateIn() {
	beVisible()
	// The listener is reset to null so an earlier animateOut listener cannot hide the view after
	// this animation ends.
	ViewCompat.animate(this)
		.scaleX(1.0f)
		.scaleY(1.0f)
		.alpha(1.0f)
		.setInterpolator(INTERPOLATOR)
		.withLayer()
		.setListener(null)
		.start()
}

fun View.animateOut() {
	ViewCompat.animate(this)
		.scaleX(0f)
		.scaleY(0f)
		.alpha(0f)
		.setInterpolator(INTERPOLATOR)
		.withLayer()
		.setListener(object : ViewPropertyAnimatorListener {
			override fun onAnimationEnd(view: View) {
				beGone()
			}
			override fun onAnimationCancel(view: View) {}
			override fun onAnimationStart(view: View) {}
		})
		.start()
}

/*
 * Provides TextView helpers that change the text behind a fade-out and fade-in loaded from
 * animation resources, and that build a copy of the text with an underline added or removed. The
 * animated swap runs only on visible views and sets the new text while the view is faded out.
 */
package extensions

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.miterio.esignature.core.R

fun TextView.setTextWithAnimation(
    resId: Int,
    animationEndCallback: (() -> Unit)? = null,
    isHalfAnimation: Boolean = false
) {
    // Invisible or gone views get neither animation nor new text, and the callback is not called.
    if (this.visibility == View.VISIBLE) {
        val fadeOut = AnimationUtils.loadAnimation(this.context, R.anim.fade_out)
        val fadeIn = AnimationUtils.loadAnimation(this.context, R.anim.fade_in)

        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The text is swapped only after the fade-out ends; the callback runs next, before
                // any fade-in starts.
                this@setTextWithAnimation.setText(resId)
                animationEndCallback?.invoke()

                fadeIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                })

                // Add a condition to control whether to start the fadeIn animation
                if (!isHalfAnimation) {
                    this@setTextWithAnimation.startAnimation(fadeIn)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        this.startAnimation(fadeOut)
    }
}


fun TextView.underlineText(
    setUnderline: Boolean,
    startIn:Int = 0,
    endIn:Int = this.text.length
): SpannableString {
    // A new SpannableString is returned and the view's text is left unchanged; endIn defaults to
    // the full length.
    return SpannableString(this.text).also{
        if(setUnderline) it.setSpan(
            UnderlineSpan(),
            startIn,
            endIn ,
            0
        )
        else it.getSpans(startIn, endIn, UnderlineSpan::class.java).forEach(it::removeSpan)

    }
}

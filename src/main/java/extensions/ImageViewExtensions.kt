/*
 * ImageView helpers for swapping an image behind a fade and for loading a site's favicon with
 * Glide. The swap fades the view out, sets the new resource and runs the callback when the
 * fade-out ends. It then fades back in unless a half animation is asked for. The favicon loader
 * logs failures and leaves the placeholder and error drawables to Glide.
 */
package extensions

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.miterio.esignature.core.R

fun ImageView.setImageResourceWithAnimation(
    imageId: Int,
    animationEndCallback: (() -> Unit)? = null,
    isHalfAnimation: Boolean = false
) {
    // A view that is not visible is left unchanged: it is not animated and its image is not
    // replaced.
    if (visibility == View.VISIBLE) {
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        val animIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The resource is swapped only once the fade-out finishes, so the change happens
                // while the view is faded.
                this@setImageResourceWithAnimation.setImageResource(imageId)
                animationEndCallback?.invoke()
                animIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {}
                })
                // Half animation only fades out; the fade-in is skipped
                if (!isHalfAnimation)
                    this@setImageResourceWithAnimation.startAnimation(animIn)
            }
        })
        startAnimation(animation)
    }
}

fun ImageView.loadFaviconFromUrl(url: String){
    // The given url is appended as the domain_url parameter of a public favicon service, asking
    // for a 64-pixel icon.
    Glide.with(this)
        .load("https://www.google.com/s2/favicons?sz=64&domain_url=" + url)
        .placeholder(R.drawable.ic_vpn)
        .error(R.drawable.ic_vpn)
        .listener(object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            Log.d("VpnManager", "load failed from " + url)
            // Returning false lets Glide carry on with its own failure handling, so the error
            // drawable is still shown.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide set the loaded drawable on the view itself.
            return false
        }
    }).into(this)
}

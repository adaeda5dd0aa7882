/*
 * Lets a main button toggle a group of sub-buttons, setting their visibility and clickability and
 * animating them, and switches a button between shrunk and extended.
 */
package extensions

import android.view.animation.AnimationUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.miterio.esignature.core.R

fun ExtendedFloatingActionButton.setupState(
    subButtons: List<ExtendedFloatingActionButton>,
) {
    // Starts true, so the first click shows the sub-buttons; each click flips it after applying
    // the state.
    var isOpen = true
    val toShowAnim = AnimationUtils.loadAnimation(context, R.anim.fab_from_bottom_anim)
    val toHideAnim = AnimationUtils.loadAnimation(context, R.anim.fab_to_bottom_anim)
    setOnClickListenerWithHapticFeedback {
        subButtons.forEach {
            it.beVisibleIf(isOpen)
            it.isClickable = isOpen
            it.startAnimation(if (isOpen) toShowAnim else toHideAnim)
        }
        isOpen = !isOpen
    }
}

fun ExtendedFloatingActionButton.beShrinkIf(predicate: Boolean) {
    if (predicate) {
        shrink()
    } else {
        extend()
    }
}

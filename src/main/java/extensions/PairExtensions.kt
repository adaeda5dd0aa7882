/*
 * Toggles a card-and-label button between enabled and disabled looks. The card's clickability
 * follows the flag, and the card background and label text colors are resolved from the given
 * color resources, falling back to the default ones.
 */
package extensions

import android.content.Context
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.miterio.esignature.core.R

fun Pair<CardView, TextView>.setCardViewButtonState(
    isEnabled: Boolean,
    context: Context,
    @ColorRes enabledCardColor: Int = R.color.toolbar_add_button_background_color,
    @ColorRes enabledTextColor: Int = R.color.primary_40,
    @ColorRes disabledCardColor: Int = R.color.toolbar_add_button_background_color_20_opacity,
    @ColorRes disabledTextColor: Int = R.color.primary_20_opacity,
) {
    // Only clickability changes; the views are not disabled and their listeners are left
    // untouched.
    first.isClickable = isEnabled
    if (isEnabled) {
        first.setCardBackgroundColor(ContextCompat.getColorStateList(context, enabledCardColor))
        second.setTextColor(ContextCompat.getColorStateList(context, enabledTextColor))
    } else {
        first.setCardBackgroundColor(ContextCompat.getColorStateList(context, disabledCardColor))
        second.setTextColor(ContextCompat.getColorStateList(context, disabledTextColor))
    }
}

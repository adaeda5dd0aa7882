/*
 * Resolves a color resource through context.getColorCompat and sets it as the card's background
 * color.
 */
package extensions

import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView

fun CardView.setCardBackgroundColorCompat(
    @ColorRes colorRes: Int
) {
    val color = context.getColorCompat(colorRes)
    setCardBackgroundColor(color)
}

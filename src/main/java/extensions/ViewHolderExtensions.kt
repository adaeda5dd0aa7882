/*
 * Resolves a color resource through the holder's item view context.
 */
package extensions

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

@ColorInt
fun RecyclerView.ViewHolder.getColorCompat(@ColorRes colorRes: Int) =
  itemView.context.getColorCompat(colorRes)

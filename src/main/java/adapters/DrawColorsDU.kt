/*
 * Tells DiffUtil that color entries with equal colorId are one item, rebound only when isSelected
 * differs; other ColorItem fields are ignored.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import state.ColorItem

class DrawColorsDU: DiffUtil.ItemCallback<ColorItem>() {
    override fun areItemsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem.colorId == newItem.colorId
    }

    override fun areContentsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}

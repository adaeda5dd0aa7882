/*
 * Diff rules for color items: the color identifies an item, and only a change of isSelected
 * rebinds its row.
 */
package textcolor

import androidx.recyclerview.widget.DiffUtil
import state.AutoSignatureColorItem

class AutoSignatureColorDU : DiffUtil.ItemCallback<AutoSignatureColorItem>() {
    override fun areItemsTheSame(
        oldItem: AutoSignatureColorItem,
        newItem: AutoSignatureColorItem
    ): Boolean = oldItem.color == newItem.color

    override fun areContentsTheSame(
        oldItem: AutoSignatureColorItem,
        newItem: AutoSignatureColorItem
    ): Boolean = oldItem.isSelected == newItem.isSelected
}

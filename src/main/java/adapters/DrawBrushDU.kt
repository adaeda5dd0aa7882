package adapters

import androidx.recyclerview.widget.DiffUtil
import state.BrushItem

class DrawBrushDU: DiffUtil.ItemCallback<BrushItem>() {
    /**
     * type is the identity, so two items with the same type are treated as one row that
     * moved or changed.
     */
    override fun areItemsTheSame(oldItem: BrushItem, newItem: BrushItem): Boolean {
        return oldItem.type == newItem.type
    }

    /**
     * Only isSelected is compared; other field changes do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: BrushItem, newItem: BrushItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}

package adapters

import androidx.recyclerview.widget.DiffUtil
import state.BrushItem

class DrawBrushDU: DiffUtil.ItemCallback<BrushItem>() {
    /**
     * lineType is the identity, so two items with the same lineType are treated as one row that
     * moved or changed.
     */
    override fun areItemsTheSame(oldItem: BrushItem, newItem: BrushItem): Boolean {
        return oldItem.lineType == newItem.lineType
    }

    /**
     * Only isChecked is compared; other field changes do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: BrushItem, newItem: BrushItem): Boolean {
        return oldItem.isChecked == newItem.isChecked
    }
}

/*
 * Shows BrushItem rows in a RecyclerView. Each row is inflated from its own binding into a
 * DrawBrushVH. Every bind gives that holder its item, the list size and the adapter's current
 * selectBrushCallback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.draw.databinding.ItemBrushStyleDrawRecyclerviewBinding
import state.BrushItem
import viewholders.DrawBrushVH

/**
 * Items are keyed by type and compared by isSelected, so a list differing only in other fields
 * does not rebind rows.
 */
class DrawBrushAdapter: ListAdapter<BrushItem, RecyclerView.ViewHolder>(DrawBrushDU()) {
    /**
     * Copied onto each holder when it is bound, so a new value reaches only rows bound after it is
     * set.
     */
    var selectBrushCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBrushStyleDrawRecyclerviewBinding = ItemBrushStyleDrawRecyclerviewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DrawBrushVH(itemBrushStyleDrawRecyclerviewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates DrawBrushVH, so the cast succeeds for this adapter's
        // holders, and any other holder is skipped silently.
        val vHBrush = holder as? DrawBrushVH
        if (vHBrush != null) {
            val item = currentList[position]
            vHBrush.bind(item, currentList.size)
            // The diff rebinds only rows whose isSelected changed, so the other rows keep the
            // callback from their last bind.
            vHBrush.selectBrushCallback = selectBrushCallback
        }
    }
}

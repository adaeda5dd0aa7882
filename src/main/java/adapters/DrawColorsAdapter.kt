/*
 * Binds ColorItem rows into DrawColorVH holders, with list diffing done by DrawColorsDU. Each bind
 * passes the holder its item, the list size and the current selectColorCallback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.draw.databinding.ItemColorRecyclerviewBinding
import state.ColorItem
import viewholders.DrawColorVH

class DrawColorsAdapter: ListAdapter<ColorItem, RecyclerView.ViewHolder>(DrawColorsDU()) {

    /**
     * Copied into each holder at bind time, so a new value reaches only rows bound after it is
     * set.
     */
    var selectColorCallback: ((Int) -> Unit) ?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemColorRecyclerviewBinding = ItemColorRecyclerviewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DrawColorVH(itemColorRecyclerviewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vHColor = holder as? DrawColorVH
        if (vHColor != null) {
            // currentList is the list last submitted and diffed, so position indexes the same list
            // the rows show.
            val item = currentList[position]
            vHColor.bind(item, currentList.size)
            vHColor.selectColorCallback = selectColorCallback
        }
    }
}

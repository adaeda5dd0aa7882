/*
 * A RecyclerView adapter for colour swatches that diffs its items with AutoSignatureColorDU.
 */
package textcolor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.features.autosignature.databinding.ItemSelectColorBinding
import state.AutoSignatureColorItem

class AutoSignatureColorAdapter :
    ListAdapter<AutoSignatureColorItem, RecyclerView.ViewHolder>(AutoSignatureColorDU()) {

    var selectColorCallback: ((color: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AutoSignatureColorVH(
            ItemSelectColorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AutoSignatureColorVH)?.apply {
            // The list size goes to the holder so it can give the first and last swatches their
            // own margins.
            bind(currentList[position], currentList.size)
            // The callback is copied on each bind, so a callback set later reaches a holder only
            // when that holder is bound again.
            selectColorCallback = this@AutoSignatureColorAdapter.selectColorCallback
        }
    }
}

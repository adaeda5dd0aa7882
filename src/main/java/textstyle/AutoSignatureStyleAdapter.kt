/*
 * Shows the text-style choices for the auto signature, each row in its own font, with a
 * highlighted card when selected. Tapping a row reports the style's font resource to
 * selectedStyleCallback. Diffing treats style as identity and compares whole items for content.
 */
package textstyle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.core.R
import com.miterio.esignature.features.autosignature.databinding.ItemTextStyleAutoSignatureElementBinding
import extensions.getColorCompat
import state.AutoSignatureTextStyle

class AutoSignatureStyleAdapter :
    ListAdapter<AutoSignatureTextStyle, RecyclerView.ViewHolder>(AutoSignatureStyleDU()) {

    /**
     * Copied into each holder at bind, so a change reaches only rows bound afterwards.
     */
    var selectedStyleCallback: ((style: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AutoSignatureStyleVH(
            ItemTextStyleAutoSignatureElementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AutoSignatureStyleVH)?.apply {
            bind(currentList[position])
            selectedStyleCallback = this@AutoSignatureStyleAdapter.selectedStyleCallback
        }
    }
}

class AutoSignatureStyleVH(private val binding: ItemTextStyleAutoSignatureElementBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var selectedStyleCallback: ((style: Int) -> Unit)? = null

    fun bind(item: AutoSignatureTextStyle) = with(binding) {
        itsasTextStyleItem.setCardBackgroundColor(
            getColorCompat(if (item.isSelected) R.color.primary30 else R.color.white)
        )
        // item.style is a font resource id, and it is also the value passed to the callback.
        itsasText.typeface = ResourcesCompat.getFont(itemView.context, item.style)
        itsasText.text = item.text
        // The listener reads the holder's callback at click time, so the copy made after bind
        // still applies.
        itemView.setOnClickListener { selectedStyleCallback?.invoke(item.style) }
    }
}

class AutoSignatureStyleDU : DiffUtil.ItemCallback<AutoSignatureTextStyle>() {
    override fun areItemsTheSame(
        oldItem: AutoSignatureTextStyle,
        newItem: AutoSignatureTextStyle
    ): Boolean = oldItem.style == newItem.style

    override fun areContentsTheSame(
        oldItem: AutoSignatureTextStyle,
        newItem: AutoSignatureTextStyle
    ): Boolean = oldItem == newItem
}

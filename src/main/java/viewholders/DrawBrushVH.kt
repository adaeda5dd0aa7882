/*
 * Binds one brush option into a list row. The card turns primary30 when selected and white
 * otherwise. A click reports the row's adapter position through selectBrushCallback. Margins
 * depend on where the row sits in the list of listSize items.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.core.R
import com.miterio.esignature.draw.databinding.ItemBrushStyleDrawRecyclerviewBinding
import extensions.getColorCompat
import extensions.updateMargins
import state.BrushItem

class DrawBrushVH(
    private val binding: ItemBrushStyleDrawRecyclerviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the owner. While it is null, clicks do nothing. The position is read when the click
     * happens, so it reflects moves made after bind.
     */
    var selectBrushCallback: ((Int) -> Unit)? = null

    fun bind(item: BrushItem, listSize: Int) = with(binding) {
        val backgroundColor = getColorCompat(
            if (item.isSelected) {
                R.color.primary30
            } else {
                R.color.white
            }
        )
        ibsdrItemSelectStyle.setCardBackgroundColor(backgroundColor)
        ibsdrBrushImage.setImageResource(item.imageRes)
        itemView.setOnClickListener {
            selectBrushCallback?.invoke(adapterPosition)
        }
        updateMargins(listSize)
    }

    private fun updateMargins(listSize: Int) = binding.apply {
        // The first match wins. For listSize 5, position 0 gets start 16 and top 6, position 4
        // gets start 0 and top 16, and positions 1 to 3 get start 0 and top 6. With listSize 1,
        // position 0 takes the first-row branch.
        when (adapterPosition) {
            0 -> {
                itemView.updateMargins(
                    marginStart = 16f,
                    marginTop = 6f
                )
            }
            listSize - 1 -> {
                itemView.updateMargins(
                    marginStart = 0f,
                    marginTop = 16f
                )
            }
            else -> {
                itemView.updateMargins(
                    marginStart = 0f,
                    marginTop = 6f
                )
            }
        }
    }
}

/*
 * Binds one colour swatch into a list row. A check mark shows only for the selected item. A click
 * reports the item's colorId, not its position, through selectColorCallback. Margins follow the
 * same first, last and middle rule as the brush rows.
 */
package viewholders

import com.miterio.esignature.draw.databinding.ItemColorRecyclerviewBinding
import extensions.beVisibleIf
import extensions.setCardBackgroundColorCompat
import extensions.updateMargins
import androidx.recyclerview.widget.RecyclerView
import state.ColorItem

class DrawColorVH(
    private val binding: ItemColorRecyclerviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    var selectColorCallback: ((Int) -> Unit)? = null

    fun bind(item: ColorItem, listSize: Int) = with(binding) {
        icrCheckMark.beVisibleIf(item.isSelected)
        icrItemColor.setCardBackgroundColorCompat(item.colorId)
        itemView.setOnClickListener {
            // Reads item from the bind-time capture, so the reported colour stays fixed even if
            // the row later moves.
            selectColorCallback?.invoke(item.colorId)
        }
        updateMargins(listSize)
    }

    private fun updateMargins(listSize: Int) = binding.apply {
        // Position 0 gets start 16 and top 6. Position listSize - 1 gets start 0 and top 16. All
        // others get start 0 and top 6.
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

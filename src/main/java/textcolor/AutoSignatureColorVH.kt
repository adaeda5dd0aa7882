/*
 * A holder for one colour swatch: it shows a check mark when the item is selected, tints the card,
 * reports the colour on click and sets margins by its position.
 */
package textcolor

import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.features.autosignature.databinding.ItemSelectColorBinding
import extensions.beVisibleIf
import extensions.setCardBackgroundColorCompat
import extensions.updateMargins
import state.AutoSignatureColorItem

class AutoSignatureColorVH(private val binding: ItemSelectColorBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var selectColorCallback: ((color: Int) -> Unit)? = null

    fun bind(item: AutoSignatureColorItem, size: Int) = binding.apply {
        icrCheckMark.beVisibleIf(item.isSelected)
        icrItemColor.setCardBackgroundColorCompat(item.color)
        itemView.setOnClickListener { selectColorCallback?.invoke(item.color) }
    }.updateMargins(size)

    private fun ItemSelectColorBinding.updateMargins(size: Int): ItemSelectColorBinding = apply {
        with(itemView) {
            // Position 0 gets (16, 6), the last position (size - 1) gets (0, 16) and the others
            // get (0, 6). With size 1 the first branch wins, and with size 5 position 4 gets (0,
            // 16).
            when (adapterPosition) {
                0 -> {
                    updateMargins(16f, 6f)
                }
                size - 1 -> {
                    updateMargins(0f, 16f)
                }
                else -> {
                    updateMargins(0f, 6f)
                }
            }
        }
    }
}

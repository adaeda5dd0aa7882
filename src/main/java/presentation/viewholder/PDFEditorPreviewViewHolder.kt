/*
 * Shows one rendered PDF page with a 1-based page number label, and reports taps by adapter
 * position through an optional callback.
 */
package presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.pdfeditor.databinding.ItemPagePdfRecyclerBinding
import extensions.beVisibleIf
import presentation.models.PDFEditorPreviewRVModel

class PDFEditorPreviewViewHolder(private val binding: ItemPagePdfRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * While this is null, taps on the item do nothing.
     */
    var clickCallback: ((Int) -> Unit)? = null

    fun bind(model: PDFEditorPreviewRVModel) = binding.apply {
        ipprPdfPageView.setImageBitmap(model.renderedPage)
        itemView.setOnClickListener { clickCallback?.invoke(adapterPosition) }
        // The label is the position plus one, so position 0 shows "1".
        ipprPageIndexLabel.text = "${adapterPosition + 1}"
        updateLabelVisibility(model.isLabelVisible)
    }

    /**
     * Toggles only the label container, so visibility can change without a full rebind.
     */
    fun updateLabelVisibility(isVisible: Boolean) = binding.apply {
        ipprPageIndexContainer.beVisibleIf(isVisible)
    }
}

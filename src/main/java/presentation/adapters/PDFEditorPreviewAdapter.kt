/*
 * Shows rendered PDF page previews in a RecyclerView, with updates diffed by
 * PDFEditorPreviewDiffUtil and one item binding inflated per holder.
 */
package presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.pdfeditor.databinding.ItemPagePdfRecyclerBinding
import presentation.models.PDFEditorPreviewRVModel
import presentation.viewholder.PDFEditorPreviewViewHolder

class PDFEditorPreviewAdapter : ListAdapter<PDFEditorPreviewRVModel, RecyclerView.ViewHolder>(
    PDFEditorPreviewDiffUtil()
) {

    /**
     * Copied into each holder when it binds, so a later reassignment reaches a holder only when it
     * is rebound.
     */
    var clickCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPagePdfRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PDFEditorPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder !is PDFEditorPreviewViewHolder) return
        // Payload bundles reach the payload overload, whose default calls this method, so a label
        // change rebinds the whole item.
        holder.bind(currentList[position])
        holder.clickCallback = this@PDFEditorPreviewAdapter.clickCallback
    }
}

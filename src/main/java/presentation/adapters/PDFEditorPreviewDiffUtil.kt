package presentation.adapters

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import presentation.models.PDFEditorPreviewRVModel

class PDFEditorPreviewDiffUtil : DiffUtil.ItemCallback<PDFEditorPreviewRVModel>() {

    companion object {
        const val BUNDLE_LABEL_KEY = "BUNDLE_LABEL_KEY"
    }

    override fun areItemsTheSame(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Boolean {
        // Identity and contents both use Bitmap.sameAs, a pixel-by-pixel comparison, so rows
        // differing only in label visibility count as unchanged.
        return oldItem.renderedPage.sameAs(newItem.renderedPage)
    }

    override fun areContentsTheSame(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Boolean {
        return oldItem.renderedPage.sameAs(newItem.renderedPage)
    }

    override fun getChangePayload(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Any? {
        // A Bundle is always returned, even when empty. The label key is present only when
        // visibility actually changed.
        val bundle = Bundle()
        if (oldItem.isLabelVisible != newItem.isLabelVisible) {
            bundle.putBoolean(BUNDLE_LABEL_KEY, newItem.isLabelVisible)
        }
        return bundle
    }
}

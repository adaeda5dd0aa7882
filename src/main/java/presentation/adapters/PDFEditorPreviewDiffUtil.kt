/*
 * Diffs preview items: identity is the page bitmap, contents add label visibility, and a change
 * payload carries the new label state.
 */
package presentation.adapters

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import presentation.models.PDFEditorPreviewRVModel

class PDFEditorPreviewDiffUtil : DiffUtil.ItemCallback<PDFEditorPreviewRVModel>() {

    companion object {
        /**
         * Key under which the new label visibility is stored in the change payload.
         */
        const val BUNDLE_LABEL_KEY = "BUNDLE_LABEL_KEY"
    }

    override fun areItemsTheSame(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Boolean {
        // Identity uses Bitmap.sameAs, a pixel-by-pixel comparison; contents also compare the
        // label visibility, so a label change reaches getChangePayload.
        return oldItem.renderedPage.sameAs(newItem.renderedPage)
    }

    override fun areContentsTheSame(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Boolean {
        return oldItem.renderedPage.sameAs(newItem.renderedPage)
                && oldItem.isLabelVisible == newItem.isLabelVisible
    }

    override fun getChangePayload(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Any? {
        // DiffUtil asks for a payload only when the items are the same and the contents differ;
        // with identical bitmaps that means the label flag changed, so the key gets set.
        val bundle = Bundle()
        if (oldItem.isLabelVisible != newItem.isLabelVisible) {
            bundle.putBoolean(BUNDLE_LABEL_KEY, newItem.isLabelVisible)
        }
        return bundle
    }
}

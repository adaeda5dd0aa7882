/*
 * Maps a touch on the RecyclerView to the selection details of the row beneath it, so the
 * selection tracker knows which path was touched.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.selection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.adapter.StorageDocumentsSelectorAdapter

class ItemDetailsLookup(
    private val recyclerView: RecyclerView
) : androidx.recyclerview.selection.ItemDetailsLookup<String>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<String>? {
        // A touch on empty space, or on a holder of another type, yields null and selects nothing.
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        return (recyclerView.getChildViewHolder(view) as? StorageDocumentsSelectorAdapter.ViewHolder)
            ?.getItemDetails()
    }
}

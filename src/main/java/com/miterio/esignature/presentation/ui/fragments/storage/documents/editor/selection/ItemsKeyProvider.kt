/*
 * Gives the selection tracker its keys, which are file paths, by delegating both directions of the
 * position-key mapping to the adapter.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.selection

import androidx.recyclerview.selection.ItemKeyProvider
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.adapter.StorageDocumentsSelectorAdapter

class ItemsKeyProvider(
    private val adapter: StorageDocumentsSelectorAdapter
) : ItemKeyProvider<String>(ItemKeyProvider.SCOPE_MAPPED) {

    /**
     * SCOPE_MAPPED promises keys for every position. That holds because the adapter reads its
     * whole current list rather than only bound views.
     */
    override fun getKey(position: Int): String? = adapter.getItemPath(position)

    /**
     * Unknown paths resolve to NO_POSITION.
     */
    override fun getPosition(key: String): Int = adapter.getPositionOfPath(key)
}

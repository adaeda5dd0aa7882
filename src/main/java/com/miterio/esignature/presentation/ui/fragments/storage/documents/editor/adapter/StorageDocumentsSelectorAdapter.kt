/*
 * Feeds a RecyclerView of document rows for multi-selection with the RecyclerView selection
 * library. Each row is keyed by its file path. getItemPath and getPositionOfPath map between
 * positions and keys for the key provider, the view holder reports the key of the row it last
 * bound, and onBindViewHolder sets each checkbox from the tracker. Selection changes are passed on
 * as a list of paths to selectionChangedCallback.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.adapter

import adapters.StorageDocsDU
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.databinding.ItemDocumentStorageSelectorRecyclerviewBinding
import models.DataStorageDocumentsModel.StorageDocumentsItemModel

class StorageDocumentsSelectorAdapter :
    ListAdapter<Any, StorageDocumentsSelectorAdapter.ViewHolder>(StorageDocsDU()) {

    /**
     * Replaceable at any time. The observer reads this property on each change, so the latest
     * callback is the one invoked.
     */
    var selectionChangedCallback: (List<String>) -> Unit = {}

    var tracker: SelectionTracker<String>? = null
        set(value) {
            field = value
            // Each non-null assignment adds a new observer to the assigned tracker. Assigning null
            // only clears the field.
            value?.addObserver(object : SelectionTracker.SelectionObserver<String>() {
                override fun onSelectionChanged() {
                    selectionChangedCallback(value.selection.toList())
                }
            })
        }

    /**
     * Returns null for positions out of range or for rows that are not document items, so no key
     * exists for them.
     */
    fun getItemPath(position: Int): String? =
        (currentList.getOrNull(position) as? StorageDocumentsItemModel)?.file?.path

    /**
     * A path not in the list maps to NO_POSITION. Example: with paths [a, b], "b" gives 1 and "c"
     * gives NO_POSITION.
     */
    fun getPositionOfPath(path: String): Int =
        currentList.indexOfFirst { (it as? StorageDocumentsItemModel)?.file?.path == path }
            .takeIf { it >= 0 } ?: RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemDocumentStorageSelectorRecyclerviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assumes every list item is a StorageDocumentsItemModel. Any other type throws
        // ClassCastException here.
        val item = getItem(position) as StorageDocumentsItemModel
        // With no tracker set, every row binds unchecked.
        holder.bind(item, tracker?.isSelected(item.file.path) == true)
    }

    class ViewHolder(
        private val binding: ItemDocumentStorageSelectorRecyclerviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept from the last bind so the selection key matches the row's current contents.
         */
        private var path: String? = null

        fun bind(item: StorageDocumentsItemModel, isSelected: Boolean) = with(binding) {
            path = item.file.path
            idsrImage.setImageResource(item.iconRes)
            idsrTextTitle.text = item.file.nameWithoutExtension
            idsrTextSubtitle.text = item.formattedDate
            idsrCheckbox.isChecked = isSelected
        }

        // A tap anywhere on the row toggles its selection
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> =
            object : ItemDetailsLookup.ItemDetails<String>() {
                // bindingAdapterPosition can be NO_POSITION while the holder is not bound to an
                // adapter position.
                override fun getPosition(): Int = bindingAdapterPosition
                override fun getSelectionKey(): String? = path
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }
    }
}

/*
 * Shows a mixed list of section headers and document rows in a RecyclerView. getItemViewType maps
 * each item to a layout resource ID, onCreateViewHolder inflates the matching binding into its
 * holder, and onBindViewHolder casts the item and binds it, giving document rows the click
 * callback.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.adapter

import adapters.StorageDocsDU
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.R
import com.miterio.esignature.databinding.ItemDocumentStorageRecyclerviewBinding
import com.miterio.esignature.databinding.ItemHeaderDocumentsStorageRecyclerviewBinding
import com.miterio.esignature.presentation.ui.fragments.storage.documents.viewholders.StorageDocumentsHeaderViewHolder
import com.miterio.esignature.presentation.ui.fragments.storage.documents.viewholders.StorageDocumentsViewHolder
import models.DataStorageDocumentsModel.StorageDocumentsHeaderModel
import models.DataStorageDocumentsModel.StorageDocumentsItemModel

/**
 * Items are typed Any so headers and document rows share one list; StorageDocsDU is passed to
 * ListAdapter as its diff callback.
 */
class StorageDocumentsAdapter:ListAdapter<Any, RecyclerView.ViewHolder>(
    StorageDocsDU()
) {
    /**
     * Copied into each document row holder on every bind, so a new value reaches only rows bound
     * after it is set.
     */
    var clickCallback:((path:String, isFolder:Boolean)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout resource ID from getItemViewType, so each branch inflates that
        // layout; any other value throws.
        return when (viewType) {
            R.layout.item_document_storage_recyclerview -> {
                StorageDocumentsViewHolder(
                    ItemDocumentStorageRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ))
            }
            R.layout.item_header_documents_storage_recyclerview -> {
                StorageDocumentsHeaderViewHolder(
                    ItemHeaderDocumentsStorageRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ))
            }
            else -> throw IllegalArgumentException("Illegal type: $viewType.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is StorageDocumentsViewHolder){
            holder.clickCallback = clickCallback
            holder.bind(item as StorageDocumentsItemModel)
        }
        if (holder is StorageDocumentsHeaderViewHolder){
            holder.bind(item as StorageDocumentsHeaderModel)
        }

    }

    /**
     * Anything that is not a StorageDocumentsItemModel gets the header layout and is later cast to
     * StorageDocumentsHeaderModel, so the list must hold only these two model types.
     */
    override fun getItemViewType(position: Int): Int = when(getItem(position)) {
        is StorageDocumentsItemModel -> R.layout.item_document_storage_recyclerview
        else -> R.layout.item_header_documents_storage_recyclerview
    }
}

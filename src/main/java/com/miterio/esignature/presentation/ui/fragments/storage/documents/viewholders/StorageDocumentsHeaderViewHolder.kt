/*
 * Shows a section header row in the storage documents list by writing the model's header into the
 * header text view. Binding happens only when the binding is the header item layout; any other
 * binding leaves the row unchanged.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miterio.esignature.databinding.ItemHeaderDocumentsStorageRecyclerviewBinding
import models.DataStorageDocumentsModel

class StorageDocumentsHeaderViewHolder(private val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DataStorageDocumentsModel.StorageDocumentsHeaderModel) {
        if (binding is ItemHeaderDocumentsStorageRecyclerviewBinding) {
            binding.ihdsrTextHeader?.setText(item.header)
        }
    }
}

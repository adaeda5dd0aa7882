/*
 * Binds one file or folder row in the storage list, setting the icon, the file name without
 * extension and the formatted date. A tap on the row reports the file path and whether it is a
 * directory through clickCallback. Nothing is bound unless the binding is the document item
 * layout.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miterio.esignature.databinding.ItemDocumentStorageRecyclerviewBinding
import kotlin.io.nameWithoutExtension
import models.DataStorageDocumentsModel

class StorageDocumentsViewHolder(
    private val binding: ViewBinding,
) : RecyclerView.ViewHolder(
    binding.root
) {
    var clickCallback: ((String, Boolean) -> Unit)? = null
    fun bind(item: DataStorageDocumentsModel.StorageDocumentsItemModel) {
        if (binding is ItemDocumentStorageRecyclerviewBinding){
            with(binding) {
                idsrImage.setImageResource(item.iconRes)
                idsrTextTitle.text = item.file.nameWithoutExtension
                idsrTextSubtitle.text = item.formattedDate

                // The listener is replaced on every bind, and clickCallback is read when the tap
                // happens, so a null callback makes the tap do nothing.
                itemView.setOnClickListener {
                    clickCallback?.invoke(item.file.path, item.file.isDirectory)
                }
            }
        }

    }
}

/*
 * Fills one stored-signature row with its title and subtitle texts and an image that Glide loads
 * from the item's file. It also sets tap and long-press listeners on the plate. Those listeners
 * read the holder's callback fields when the event fires, so they use whatever the adapter
 * assigned last.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.signatures.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miterio.esignature.databinding.ItemSignatureStorageRecyclerviewBinding
import models.StorageSignaturesItemsModel

class StorageSignaturesViewHolder(private val binding: ItemSignatureStorageRecyclerviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var clickCallback: ((StorageSignaturesItemsModel) -> Unit)? = null
    var longClickCallback: ((StorageSignaturesItemsModel) -> Unit)? = null

    fun bind(item: StorageSignaturesItemsModel) = binding.apply {
        issrTextName.setText(item.title)
        issrTextTimeAndDate.setText(item.subtitle)
        issrPlate.setOnClickListener {
            clickCallback?.invoke(item)
        }
        issrPlate.setOnLongClickListener {
            longClickCallback?.invoke(item)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        Glide.with(itemView.context).load(item.file).into(issrImage)
    }
}

/*
 * Shows stored signature items in a RecyclerView, with StorageSignsDU comparing each newly
 * submitted list against the old one. Every row is a StorageSignaturesViewHolder. On bind, the
 * adapter hands it the item and copies the adapter's current click and long-click callbacks onto
 * it. A callback changed later reaches a row only when that row is bound again.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.signatures.adapter

import adapters.StorageSignsDU
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.databinding.ItemSignatureStorageRecyclerviewBinding
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.viewholder.StorageSignaturesViewHolder
import models.StorageSignaturesItemsModel

class StorageSignaturesAdapter() : ListAdapter<StorageSignaturesItemsModel, RecyclerView.ViewHolder>(StorageSignsDU()) {

    var clickCallback: ((StorageSignaturesItemsModel) -> Unit)? = null
    var longClickCallback: ((StorageSignaturesItemsModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSignatureStorageRecyclerviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StorageSignaturesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so this check passes for every
        // row.
        if (holder is StorageSignaturesViewHolder) {
            val item = getItem(position)
            holder.bind(item)
            // Assigning the callbacks after bind works because the listeners set in bind read
            // these fields only when a tap happens.
            holder.clickCallback = clickCallback
            holder.longClickCallback = longClickCallback
        }
    }
}

/*
 * Binds one row of a signature list, which can be a header row or an item row. bind picks the
 * branch from the model's subtype. Each branch casts the binding to its own row type, so a binding
 * that doesn't match the model leaves the row untouched. Item rows send taps to clickCallback with
 * the item's type.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miterio.esignature.databinding.RowSignatureHeaderRvBinding
import com.miterio.esignature.databinding.RowSignatureRvBinding
import com.miterio.esignature.presentation.ui.models.CategoryType
import com.miterio.esignature.presentation.ui.models.DataSignatureModel
import extensions.beGoneIf

class SignatureItemsViewHolder(private val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by whoever owns the holder; while it is null, taps on item rows do nothing, and header
     * rows never call it.
     */
    var clickCallback: ((CategoryType) -> Unit)? = null

    fun bind(data: DataSignatureModel) {
        when (data) {
            is DataSignatureModel.SignatureHeaderItemsModel -> bindHeader(data)
            is DataSignatureModel.SignatureItemsModel -> bindItem(data)
        }
    }

    private fun bindHeader(item: DataSignatureModel.SignatureHeaderItemsModel) {
        (binding as? RowSignatureHeaderRvBinding)?.let { binding ->
            binding.rshrTitle.setText(item.header)
        }
    }

    private fun bindItem(item: DataSignatureModel.SignatureItemsModel) {
        (binding as? RowSignatureRvBinding)?.let { binding ->
            binding.rsrImage.setImageResource(item.icon)

            binding.rsrTextTitle.setText(item.title)
            binding.rsrTextSubtitle.setText(item.subtitle)
            // Runs after the text is set so an empty or null subtitle also hides the view; a
            // subtitle is never shown while isGridLayout is true.
            binding.rsrTextSubtitle.beGoneIf(item.isGridLayout || binding.rsrTextSubtitle.text.isNullOrEmpty())

            // The listener is set again on every bind so that a recycled view reports the type of
            // the item it shows now.
            itemView.setOnClickListener {
                clickCallback?.invoke(item.type)
            }

            // Both branches set all three values so a view recycled from the other layout mode
            // keeps no stale sizes or visibility; in grid mode the title is 14 and the subtitle
            // 12, and in list mode they are 16 and 14, in sp.
            if (item.isGridLayout) {
                binding.rsrTextTitle.setTextSize(14F)
                binding.rsrTextSubtitle.setTextSize(12F)
                binding.rsrRightCube.visibility = View.GONE
            } else {
                binding.rsrTextTitle.setTextSize(16F)
                binding.rsrTextSubtitle.setTextSize(14F)
                binding.rsrRightCube.visibility = View.VISIBLE
            }
        }
    }
}

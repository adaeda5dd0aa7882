/*
 * Shows a mixed list of DataSignatureModel entries in a RecyclerView and uses each item's layout
 * resource id as its view type. getItemViewType picks the row layout for SignatureItemsModel
 * entries and the header layout for every other entry. onCreateViewHolder turns that id back into
 * the matching binding, wrapped in a SignatureItemsViewHolder. onBindViewHolder then gives the
 * holder its model and the shared click callback.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miterio.esignature.R
import com.miterio.esignature.databinding.RowSignatureHeaderRvBinding
import com.miterio.esignature.databinding.RowSignatureRvBinding
import com.miterio.esignature.presentation.ui.fragments.signature.viewholders.SignatureItemsViewHolder
import com.miterio.esignature.presentation.ui.models.CategoryType
import com.miterio.esignature.presentation.ui.models.DataSignatureModel

class SignatureItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied into each holder only when it is bound, so a new value reaches rows already on screen
     * only after they are rebound.
     */
    var clickCallback: ((CategoryType) -> Unit)? = null

    /**
     * Assigning a new list does not notify the RecyclerView. The item count, view type and binding
     * all read this list directly, so the adapter must be refreshed after a change.
     */
    var signatureItemsList: List<DataSignatureModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            R.layout.row_signature_rv -> {
                val binding = RowSignatureRvBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                SignatureItemsViewHolder(binding)
            }

            R.layout.row_signature_header_rv -> {
                val binding = RowSignatureHeaderRvBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                SignatureItemsViewHolder(binding)
            }

            else -> {
                // Only the two layout ids that getItemViewType returns are expected here.
                throw IllegalArgumentException("Illegal type: $viewType.")
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SignatureItemsViewHolder -> {
                val model = signatureItemsList[position]
                holder.bind(model)
                holder.clickCallback = clickCallback
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a header entry followed by a SignatureItemsModel gives
        // row_signature_header_rv at position 0 and row_signature_rv at position 1.
        return when (signatureItemsList[position]) {
            is DataSignatureModel.SignatureItemsModel -> {
                R.layout.row_signature_rv
            }

            else -> {
                R.layout.row_signature_header_rv
            }
        }
    }

    override fun getItemCount(): Int = signatureItemsList.size
}

/*
 * Shows the stored signatures in a two-column grid and hands the chosen signature's file back to
 * whoever opened this fragment. The view model's state stream fills the grid. Any state other than
 * success shows a toast and dismisses. Tapping an item passes its file to the callback set through
 * newInstance, then dismisses.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.miterio.esignature.core.R
import com.miterio.esignature.databinding.FragmentStorageSignatureBinding
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesViewModel
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.adapter.StorageSignaturesAdapter

import dagger.hilt.android.AndroidEntryPoint

import extensions.repeatOnStarted

import java.io.File

import javax.inject.Inject

import states.StorageSignsStates

@AndroidEntryPoint
class PDFEditBottomSheetSelectorContainerFragment : Hilt_PDFEditBottomSheetSelectorContainerFragment<FragmentStorageSignatureBinding>() {

    companion object {
        fun newInstance(
            resultCallback: (File) -> Unit,
        ) = PDFEditBottomSheetSelectorContainerFragment().also {
            // The callback lives only on this instance, not in arguments; a fragment built any
            // other way keeps it null, so taps just dismiss.
            it.resultCallback = resultCallback
        }
    }

    @Inject
    lateinit var viewModel: StorageSignaturesViewModel
    private lateinit var itemsAdapter: StorageSignaturesAdapter
    var resultCallback: ((File) -> Unit)? = null

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentStorageSignatureBinding = FragmentStorageSignatureBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupItemsRecyclerView()
    }

    private fun setupItemsRecyclerView() = binding.fssRecyclerView.apply {
        layoutManager = GridLayoutManager(context, 2)
        itemsAdapter = StorageSignaturesAdapter().also {
            // Inside apply this sets the RecyclerView's animator, not the adapter's, so submitted
            // lists redraw without item animations.
            itemAnimator = null
        }
        adapter = itemsAdapter

        repeatOnStarted {
            // Anything other than a successful list means there are no signatures to pick from
            viewModel.viewStates().collect { viewState ->
                when (viewState) {
                    is StorageSignsStates.Success -> {
                        itemsAdapter.submitList(viewState.list)
                    }

                    else -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.signatures_empty),
                            Toast.LENGTH_SHORT,
                        ).show()

                        // Qualified because the apply receiver is the RecyclerView; the fragment
                        // itself must be dismissed.
                        this@PDFEditBottomSheetSelectorContainerFragment.dismiss()
                    }
                }
            }
        }

        // Tapping an item sends its file to the callback, if set, and then always closes the
        // fragment.
        itemsAdapter.clickCallback = { item ->
            resultCallback?.invoke(item.file)
            this@PDFEditBottomSheetSelectorContainerFragment.dismiss()
        }
    }
}

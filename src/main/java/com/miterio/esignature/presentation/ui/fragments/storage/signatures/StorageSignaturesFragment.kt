/*
 * Shows the saved signatures in a two-column grid, driven by the states that
 * StorageSignaturesViewModel emits. onViewCreated first asks the view model to load the list, then
 * builds the grid and starts collecting states. Each Success state fills the adapter, and Empty
 * shows a placeholder instead. A long press deletes a signature after the user confirms, and a tap
 * opens it for preview.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.signatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentStorageSignatureBinding
import com.miterio.esignature.presentation.ui.fragments.preview.PreviewFragment
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.adapter.StorageSignaturesAdapter
import com.miterio.esignature.utils.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import extensions.beVisibleIf
import extensions.navigate
import extensions.repeatOnStarted
import java.io.File
import javax.inject.Inject
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager
import states.StorageSignsEvents
import states.StorageSignsStates

@AndroidEntryPoint
class StorageSignaturesFragment : Hilt_StorageSignaturesFragment<FragmentStorageSignatureBinding>() {

    @Inject lateinit var viewModel: StorageSignaturesViewModel
    @Inject lateinit var dialogHelper: DialogHelper
    /**
     * Assigned in setupItemsRecyclerView, which also sets its click callbacks, so it must not be
     * read before onViewCreated runs.
     */
    lateinit var itemsAdapter: StorageSignaturesAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStorageSignatureBinding
        get() = FragmentStorageSignatureBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model also loads once when it is built, so this request reloads the list each
        // time the view is recreated.
        viewModel.obtainEvent(StorageSignsEvents.LoadSignaturesList)
        setupItemsRecyclerView()
    }

    private fun setupItemsRecyclerView() {
        binding.fssRecyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 2)
        }
        itemsAdapter = StorageSignaturesAdapter()
        binding.fssRecyclerView.apply {
            // With no item animator, list changes from submitList are applied without item
            // animations.
            itemAnimator = null
            adapter = itemsAdapter
        }
        repeatOnStarted {
            viewModel.viewStates().collect { state ->
                binding.fssEmptyState.beVisibleIf(state is StorageSignsStates.Empty)
                binding.fssRecyclerView.beVisibleIf(state is StorageSignsStates.Success)
                if (state is StorageSignsStates.Success) {
                    itemsAdapter.submitList(state.list)
                }
            }
        }
        // Deletion is sent only from the dialog's confirm callback, and it uses the long-pressed
        // item's file path; the view model then reloads and a new state redraws the grid.
        itemsAdapter.longClickCallback = {
            dialogHelper.showDeleteSignatureDialog {
                viewModel.obtainEvent(StorageSignsEvents.DeleteSignature(it.file.path))
            }
        }
        // Opens the document screen with the item's file and a flag that marks it as a signature
        // rather than a document.
        itemsAdapter.clickCallback = {
            this.navigate(
                R.id.documentFragment,
                PreviewFragment.PREVIEW_FILE to File(it.file.path),
                PreviewFragment.FILE_IS_SIGNATURE to true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so that coming back to this screen hides these toolbar controls
        // again.
        ToolbarEventsManager.sendEvent(ToolbarEvents.CreateFolderVisibility(false))
        ToolbarEventsManager.sendEvent(ToolbarEvents.AddButtonVisibility(false))
        ToolbarEventsManager.sendEvent(ToolbarEvents.EditDocumentVisibility(false))
    }
}

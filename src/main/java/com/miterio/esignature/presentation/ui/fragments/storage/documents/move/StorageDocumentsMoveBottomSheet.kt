/*
 * Shows a full-height bottom sheet where the user browses folders and picks a destination for
 * documents passed in by path, then asks the view model to move them. The fragment forwards user
 * input as StorageDocsMoveEvents and renders what comes back. viewStates drive the empty-folder
 * text and the folder list. viewActions close the sheet, set the toolbar title, or set a new
 * current path after back navigation. onViewCreated registers both collectors and sends the
 * selected paths before it sends LoadDocs.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.move

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentStorageDocumentMoveBinding
import com.miterio.esignature.presentation.ui.fragments.storage.documents.adapter.StorageDocumentsAdapter
import com.miterio.esignature.utils.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import extensions.beVisibleIf
import extensions.getScreenHeight
import extensions.repeatOnCreated
import extensions.repeatOnStarted
import javax.inject.Inject
import models.DataStorageDocumentsModel
import states.StorageDocsMoveActions
import states.StorageDocsMoveEvents
import states.StorageDocsMoveStates

@AndroidEntryPoint
class StorageDocumentsMoveBottomSheet : Hilt_StorageDocumentsMoveBottomSheet<FragmentStorageDocumentMoveBinding>() {

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var viewModel: StorageDocumentsMoveViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStorageDocumentMoveBinding
        get() = FragmentStorageDocumentMoveBinding::inflate

    /**
     * Absolute paths of the documents being moved, read from the arguments. It stays empty when
     * the argument is missing, and then nothing is removed from the listed items.
     */
    private var listOfPath: List<String> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupFileManagerStates()
        setupFolderPath()
        setupBottomSheetDialogHeight()
        setupCreatingFolderButton()
        setupMoveFiles()

        // Sent last, so the selected paths and the reset current path are already with the view
        // model when loading starts.
        viewModel.obtainEvent(
            StorageDocsMoveEvents.LoadDocs
        )
    }

    private fun setupMoveFiles() = with(binding) {
        ffmmMoveButton.setOnClickListener {
            viewModel.obtainEvent(
                StorageDocsMoveEvents.MoveFiles
            )
        }
    }

    private fun setupCreatingFolderButton() = with(binding) {
        ffmmImageViewAdd.setOnClickListener {
            showCreateNewFolderDialog()
        }
    }

    private fun showCreateNewFolderDialog() {
        dialogHelper.showCreateFolderDialog { folderName ->
            viewModel.obtainEvent(
                StorageDocsMoveEvents.CreateFolder(folderName)
            )
        }
    }

    private fun setupActions() {
        repeatOnCreated {
            viewModel.viewActions().collect { action ->
                when (action) {
                    is StorageDocsMoveActions.DismissMovingDialog -> {
                        // The toast appears only when the dismissal follows a move. In every case
                        // the callback gets shouldPopBackStack before the dialog is dismissed.
                        if(action.isAfterMoving) {
                            Toast.makeText(
                                this@StorageDocumentsMoveBottomSheet.context,
                                context?.getString(R.string.files_moved_successfully),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        dismissCallback.invoke(action.shouldPopBackStack)
                        dismiss() }

                    is StorageDocsMoveActions.OnBackNavigated -> viewModel.obtainEvent(
                        StorageDocsMoveEvents.SetCurrentPath(action.path)
                    )

                    is StorageDocsMoveActions.UpdateToolbarTitle -> binding.ffmmTextViewTitle.text =
                        action.title

                    else -> Unit
                }
            }
        }

        // The back arrow and the system back press send the same event, so the view model decides
        // whether to go up a folder or close the sheet.
        binding.ffmmImageViewBack.setOnClickListener {
            viewModel.obtainEvent(StorageDocsMoveEvents.NavigateBackMoveDialog)
        }

        // Assumes the fragment's dialog is a BottomSheetDialog. The added callback takes over
        // system back, so back no longer dismisses the sheet on its own.
        val dialog = dialog as BottomSheetDialog
        dialog.onBackPressedDispatcher.addCallback {
            viewModel.obtainEvent(StorageDocsMoveEvents.NavigateBackMoveDialog)
        }
    }


    /**
     * The expanded state, peek height and view height are all set to the screen height so the
     * sheet opens fully. requestLayout applies the changed layoutParams.
     */
    private fun setupBottomSheetDialogHeight() = with(dialog as BottomSheetDialog) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = getScreenHeight()
        view?.layoutParams?.height = getScreenHeight()
        view?.requestLayout()
    }

    private fun setupFileManagerStates() = binding.apply {
        repeatOnStarted {
            viewModel.viewStates().collect { state ->
                ffmmEmptyFolderText.beVisibleIf(state is StorageDocsMoveStates.Empty)
                ffmmRecyclerView.beVisibleIf(state is StorageDocsMoveStates.Success)
                if (state is StorageDocsMoveStates.Success) {
                    // filterIsInstance drops list entries that are not document items, and a null
                    // list becomes empty. A Success with no matching items therefore shows an
                    // empty list, not the empty-folder text.
                    val filteredList = (state.list
                        ?.filterIsInstance<DataStorageDocumentsModel.StorageDocumentsItemModel>()
                        ?: emptyList()).toMutableList()

                    // The documents being moved are not offered as destinations
                    listOfPath.forEach { path ->
                        filteredList.removeIf { it.file.absolutePath == path }
                    }
                    setupRecyclerView(listOfFiles = filteredList)
                }
            }
        }
    }

    private fun setupFolderPath() = binding.apply {
        // Paths are read only when stored as a String array under MOVING_DIALOG_PATHS. Otherwise
        // no SetSelectedPaths event is sent.
        val path = arguments?.getStringArray(MOVING_DIALOG_PATHS)
        path?.also {
            listOfPath = it.toList()
            viewModel.obtainEvent(
                StorageDocsMoveEvents.SetSelectedPaths(
                    it.toList()
                )
            )
        }

        // The current path is reset to null each time the view is created, and the view model
        // interprets that null.
        viewModel.obtainEvent(
            StorageDocsMoveEvents.SetCurrentPath(
                null
            )
        )

    }

    /**
     * A new adapter is built for every Success state. Only folder clicks navigate; clicks on files
     * are ignored.
     */
    fun setupRecyclerView(listOfFiles: List<Any>) = binding.ffmmRecyclerView.apply {
        val adapter = StorageDocumentsAdapter().apply {
            clickCallback = { path, isFolder ->
                if (isFolder) {
                    viewModel.obtainEvent(
                        StorageDocsMoveEvents.NavigateToFolder(
                            path
                        )
                    )
                }
            }
        }

        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        adapter.submitList(listOfFiles)
    }

    companion object {
        const val MOVING_DIALOG_PATHS = "MOVING_DIALOG_PATHS"

        /**
         * Held in the companion object, so it is shared by all instances. Each newInstance call
         * replaces it, and the default does nothing.
         */
        private var dismissCallback: (Boolean) -> Unit = {}

        fun newInstance(
            vararg params: Pair<String, Any?>,
            dismissCallback: (Boolean) -> Unit = {}
        ) = StorageDocumentsMoveBottomSheet().apply {
            Companion.dismissCallback = dismissCallback
            // params become the arguments bundle through bundleOf. The paths must be passed as an
            // Array<String> under MOVING_DIALOG_PATHS for setupFolderPath to find them.
            arguments = bundleOf(*params)
        }
    }
}

/*
 * Lets the user select documents from one storage folder and then send, move or delete them.
 * onViewCreated wires three button listeners, the list with its selection tracker, and two view
 * model collectors. Each selection change goes through the adapter callback, which stores the
 * selected paths in editList, updates the button look and the toolbar title, and passes the paths
 * to the view model. Button taps raise view model events only while editList is non-empty. The
 * view model answers with actions that open the move sheet, launch a share chooser, or show a
 * toast and leave the screen.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.esignature.R
import com.miterio.esignature.core.R as CoreR
import com.miterio.esignature.databinding.FragmentStorageDocumentsSelectorBinding
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragment
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.adapter.StorageDocumentsSelectorAdapter
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.selection.ItemDetailsLookup
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.selection.ItemsKeyProvider
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.viewmodel.StorageDocumentsSelectorViewModel
import com.miterio.esignature.presentation.ui.fragments.storage.documents.move.StorageDocumentsMoveBottomSheet
import com.miterio.esignature.utils.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import extensions.beVisibleIf
import extensions.popBackStack
import extensions.repeatOnResumed
import extensions.repeatOnStarted
import java.io.File
import javax.inject.Inject
import models.DataStorageDocumentsModel
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

/**
 * Hilt injects dialogHelper and viewModel when the fragment attaches, so both are ready before
 * onViewCreated uses them.
 */
@AndroidEntryPoint
class StorageDocumentsSelectorFragment :
    Hilt_StorageDocumentsSelectorFragment<FragmentStorageDocumentsSelectorBinding>() {

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var viewModel: StorageDocumentsSelectorViewModel

    /**
     * The adapter lives as long as the fragment, but its tracker and selection callback are
     * attached only in setupRecyclerView.
     */
    internal val sdsAdapter = StorageDocumentsSelectorAdapter()

    /**
     * Holds the paths from the latest selection callback and is replaced on every change; while it
     * is empty, the send, move and delete taps do nothing.
     */
    private var editList: List<String> = listOf()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentStorageDocumentsSelectorBinding
        get() = FragmentStorageDocumentsSelectorBinding::inflate

    /**
     * disableButtons runs once here while editList is still empty, so all three actions start
     * dimmed until something is selected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.medMoveIcon.setOnClickListener {
            if (editList.isNotEmpty()) {
                viewModel.obtainEvent(StorageDocumentsSelectorEvents.OpenMoveDialog)
            }
        }
        setupRecyclerView()
        setupRVStates()
        setupRVActions()
        setupMenuEvents()
        setupFilesContent()
        disableButtons()
        setupSendButton()
    }

    /**
     * The alpha only changes how the buttons look, since their listeners stay active; the editList
     * checks in each listener are what block actions with nothing selected.
     */
    private fun disableButtons() = binding.apply {
        if (editList.isEmpty()) {
            medSendIcon.alpha = 0.4F
            medSendTitle.alpha = 0.4F
            medMoveIcon.alpha = 0.4F
            medMoveTitle.alpha = 0.4F
            medDeleteIcon.alpha = 0.4F
            medDeleteTitle.alpha = 0.4F
        } else {
            medSendIcon.alpha = 1F
            medSendTitle.alpha = 1F
            medMoveIcon.alpha = 1F
            medMoveTitle.alpha = 1F
            medDeleteIcon.alpha = 1F
            medDeleteTitle.alpha = 1F
        }

    }


    /**
     * The flow is collected while the view is at least started, and each state shows only the
     * matching view among the empty text, the progress bar and the list.
     */
    private fun setupRVStates() = repeatOnStarted {
        viewModel.viewStates().collect { states ->
            binding.apply {
                fsdsNotReadyYet beVisibleIf (states is StorageDocumentsSelectorStates.Empty)
                fsdsProgressBar beVisibleIf (states is StorageDocumentsSelectorStates.Loading)
                fsdsEditItemsRV beVisibleIf (states is StorageDocumentsSelectorStates.Success)
            }

            if (states is StorageDocumentsSelectorStates.Success) {

                // Items of other types, such as headers, are dropped, so the adapter gets only
                // document items.
                val itemsList = states.result.filterIsInstance<DataStorageDocumentsModel.StorageDocumentsItemModel>()

                sdsAdapter.submitList(itemsList)
            }
        }
    }

    /**
     * Because this runs on every resume, the folder is reloaded when the user comes back, for
     * example from the share chooser; without a path argument nothing is requested.
     */
    private fun setupFilesContent() = repeatOnResumed {

        arguments?.getString(StorageDocumentsFragment.STORAGE_DOCS_PATH)?.let { path ->
            viewModel.getFolderContent(path)
        }
    }

    private fun setupRecyclerView() = binding.fsdsEditItemsRV.apply {
        adapter = sdsAdapter
        // With no item animator, rows redraw at once when their selection state changes, without
        // change animations.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)

        // Selection keys are strings, which the string storage strategy requires, and
        // createSelectAnything puts no limit on which or how many rows can be selected.
        sdsAdapter.tracker = SelectionTracker.Builder(
            "selectionItem",
            binding.fsdsEditItemsRV,
            ItemsKeyProvider(sdsAdapter),
            ItemDetailsLookup(binding.fsdsEditItemsRV),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
        // Example: selecting a third file calls this with three paths, so editList has size 3, the
        // buttons go to full alpha, and the toolbar title becomes the plural string for 3.
        sdsAdapter.selectionChangedCallback = { pathsToFiles ->
            editList = pathsToFiles
            disableButtons()
            viewModel.obtainEvent(StorageDocumentsSelectorEvents.SetSelectionsIds(pathsToFiles))
            ToolbarEventsManager.sendEvent(
                ToolbarEvents.OnTitleChanged(
                    (resources.getQuantityString(
                        R.plurals.selected_items_state,
                        pathsToFiles.size,
                        pathsToFiles.size
                    ))
                )
            )
        }
    }

    /**
     * Sending is not done here: the view model replies with OnSendFiles or OnSendFile.
     */
    private fun setupSendButton() = binding.medSendIcon.setOnClickListener {
        if (editList.isNotEmpty()) {
            viewModel.obtainEvent(StorageDocumentsSelectorEvents.SendFiles)
        }
    }

    private fun setupRVActions() = repeatOnStarted {
        viewModel.viewActions().collect { actions ->
            when (actions) {
                is StorageDocumentsSelectorActions.OnSuccessEditItems -> onSuccessItemsActions()
                is StorageDocumentsSelectorActions.OnErrorEditItems -> onErrorItemsActions()

                is StorageDocumentsSelectorActions.OpenMoveDialog -> {
                    // The selected paths go to the sheet as an array argument; if it reports that
                    // paths changed, this screen closes because its list no longer matches the
                    // folder.
                    StorageDocumentsMoveBottomSheet.newInstance(
                        StorageDocumentsMoveBottomSheet.MOVING_DIALOG_PATHS to (actions.paths.toTypedArray())
                    ) { pathsWasChanged: Boolean ->
                        if (pathsWasChanged) {
                            popBackStack()
                        }
                    }.show(
                        childFragmentManager, StorageDocumentsMoveBottomSheet::class.java.simpleName
                    )
                }

                is StorageDocumentsSelectorActions.OnSendFiles -> {
                    shareFiles(actions.listFiles)
                }

                is StorageDocumentsSelectorActions.OnSendFile -> {
                    shareFile(actions.file)
                }

                else -> Unit
            }
        }
    }


    /**
     * Builds a content URI for the file through the FileProvider authority and shares it as an
     * image. Assigning flags replaces any earlier flags with the read grant, and addFlags then
     * adds NEW_TASK. The chooser has no title.
     */
    internal fun shareFile(file: File) {
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(),
            "com.miterio.esignature.fileprovider",
            file
        )

        val sharingIntent = Intent()
        val chooserIntent: Intent
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        sharingIntent.type = "image/*"
        sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        chooserIntent = Intent.createChooser(sharingIntent, null)

        startActivity(chooserIntent)
    }

    /**
     * Collects one content URI per file and sends them all in one ACTION_SEND_MULTIPLE intent with
     * the wildcard type. An empty list still launches the chooser with an empty stream list.
     */
    internal fun shareFiles(listFiles: List<File>) {
        val photoURIs: ArrayList<Uri> = arrayListOf()
        listFiles.forEach { file ->
           photoURIs.add(
               FileProvider.getUriForFile(
                   requireContext(),
                   "com.miterio.esignature.fileprovider",
                   file
               )
           )
        }

        val sharingIntent = Intent()
        val chooserIntent: Intent
        sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, photoURIs)
        sharingIntent.type = "*/*"
        sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        chooserIntent = Intent.createChooser(sharingIntent, null)

        startActivity(chooserIntent)
    }

    /**
     * Deletion waits for the user to confirm in the helper's dialog; the DeleteItems event is sent
     * only from its confirm callback.
     */
    private fun setupMenuEvents() = binding.medDeleteIcon.setOnClickListener {
        if (editList.isNotEmpty()) {
            dialogHelper.showDeleteItemsDialog {
                viewModel.obtainEvent(StorageDocumentsSelectorEvents.DeleteItems)
            }
        }
    }

    /**
     * The selection is cleared before the toast and the pop back, so no rows stay marked while the
     * screen closes.
     */
    internal fun onSuccessItemsActions() {
        sdsAdapter.tracker?.clearSelection()

        Toast.makeText(
            context,
            getString(R.string.fragment_document_items_deleted),
            Toast.LENGTH_SHORT
        ).show()

        popBackStack()
    }

    /**
     * Any edit error shows this moving-error message; the screen stays open and the current
     * selection is kept.
     */
    internal fun onErrorItemsActions() {
        Toast.makeText(
            context,
            getString(CoreR.string.error_occurred_while_moving_files),
            Toast.LENGTH_SHORT
        ).show()
    }
}

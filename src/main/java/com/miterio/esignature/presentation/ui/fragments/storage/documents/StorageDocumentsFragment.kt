/*
 * Shows one folder of stored documents as a list, driven by an injected view model. On view
 * creation it sends the folder path from its arguments and then a load request, and it renders the
 * states and one-off actions the view model emits. Taps on folders go to the container's
 * navigation listener, and taps on PDF or image files open an editor or a preview screen. Toolbar
 * events are handled only between onResume and onPause, and they lead to folder creation, the
 * selector screen, or a system file picker whose result goes back to the view model.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents

import admob.AdmobAdManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentStorageDocumentBinding
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewFragment
import com.miterio.esignature.presentation.ui.fragments.preview.PreviewFragment
import com.miterio.esignature.presentation.ui.fragments.storage.StorageDocsNavListenerManager
import com.miterio.esignature.presentation.ui.fragments.storage.documents.adapter.StorageDocumentsAdapter
import com.miterio.esignature.utils.DialogHelper
import com.miterio.esignature.utils.TrialLimitsManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.beVisibleIf
import extensions.hideKeyboard
import extensions.navigate
import extensions.repeatOnCreated
import extensions.repeatOnStarted
import java.io.File
import javax.inject.Inject
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager
import states.StorageDocsActions
import states.StorageDocsEvents
import states.StorageDocsStates

@AndroidEntryPoint
class StorageDocumentsFragment : Hilt_StorageDocumentsFragment<FragmentStorageDocumentBinding>() {
    @Inject
    lateinit var viewModel: StorageDocumentsViewModel
    @Inject
    lateinit var navListenerManager: StorageDocsNavListenerManager
    private lateinit var itemsAdapter: StorageDocumentsAdapter

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    private var currentPath = ""

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as registerForActivityResult requires. A cancelled picker sends nothing; on
     * RESULT_OK the URI is forwarded even if it is null.
     */
    private val launchImportFileResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val fileUri: Uri? = data?.data
                viewModel.obtainEvent(StorageDocsEvents.CreateFile(fileUri))
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStorageDocumentBinding
        get() = FragmentStorageDocumentBinding::inflate

    /**
     * Other toolbar events are ignored. The add-document path runs setupImportFile only if
     * trialLimitsManager invokes the callback it is given.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            if (event is ToolbarEvents.OnCreateFolderClicked) {
                dialogHelper.showCreateFolderDialog { name ->
                    viewModel.obtainEvent(StorageDocsEvents.CreateFolder(name))
                }
            } else if (event is ToolbarEvents.OnEditDocumentButtonClicked) {
                viewModel.obtainEvent(StorageDocsEvents.OpenSelector)
            } else if (event is ToolbarEvents.OnAddDocumentButtonClicked) {
                trialLimitsManager.handleImportPDFImagesAndScanLimits {
                    setupImportFile()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupItemsRecyclerView()
        // The path is set before LoadDocs so that the load uses it; with no argument the path sent
        // is null.
        repeatOnCreated {
            viewModel.obtainEvent(
                StorageDocsEvents.SetCurrentPath(arguments?.getString(STORAGE_DOCS_PATH))
            )
            viewModel.obtainEvent(StorageDocsEvents.LoadDocs)
        }

        searchFiles()
    }

    private fun setupActions() = binding.apply {
        repeatOnCreated {
            // Actions are one-off commands, as opposed to the screen states collected in
            // setupItemsRecyclerView.
            viewModel.viewActions().collect { action ->
                when (action) {
                    is StorageDocsActions.UpdateToolbarState -> {
                        // The title and the back-button visibility come together from each
                        // toolbar-state action.
                        ToolbarEventsManager.sendEvent(ToolbarEvents.OnTitleChanged(action.name))
                        ToolbarEventsManager.sendEvent(ToolbarEvents.SetBackButtonVisibility(action.isBackButtonVisible))
                    }

                    is StorageDocsActions.OpenSelector -> {
                        // The selector receives the path carried by the action, under the same
                        // argument key this fragment reads.
                        navigate(
                            R.id.action_storageFragmentContainer_to_storageDocumentsSelectorFragment,
                            STORAGE_DOCS_PATH to action.currentPath
                        )
                    }
                }
            }
        }
    }

    private fun setupItemsRecyclerView(): RecyclerView = with(binding) {
        fsdRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            itemsAdapter = StorageDocumentsAdapter()
            // With no item animator, submitted lists are applied without change animations.
            it.itemAnimator = null
            it.adapter = itemsAdapter
        }

        // States are collected only while the fragment is started. Empty shows only the empty
        // view, Success shows only the list, and any other state hides both.
        repeatOnStarted {
            viewModel.viewStates().collect { state ->
                binding.fsdEmptyState.beVisibleIf(state is StorageDocsStates.Empty)
                binding.fsdRecyclerView.beVisibleIf(state is StorageDocsStates.Success)
                if (state is StorageDocsStates.Success) {
                    itemsAdapter.submitList(state.list)
                    currentPath = state.currentPath
                }
            }
        }

        // Each tap reports the item's path and whether it is a folder. Folders do not navigate
        // here; the container's listener decides what happens.
        itemsAdapter.clickCallback = { path, isFolder ->
            if (isFolder) {
                navListenerManager.onDestinationChanged(path)
            } else {
                // Extension checks are case-sensitive: "scan.PNG" has the extension "PNG", so it
                // opens no screen, and neither does any other file type.
                if (File(path).extension == "pdf") {
                    navigate(
                        R.id.PDFEditorPreviewFragment,
                        PDFEditorPreviewFragment.PDF_EDITOR_PREVIEW_FILE to File(path)
                    )
                }
                if (File(path).extension == "jpg" || File(path).extension == "png" || File(
                        path
                    ).extension == "jpeg"
                ) {
                    navigate(R.id.documentFragment, PreviewFragment.PREVIEW_FILE to File(path))
                }

            }
        }

        // Back presses walk up the folder stack through the container. The callback disables
        // itself before notifying, so one press pops only once.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            if (isEnabled) {
                isEnabled = false
                navListenerManager.onPopBackStacked()
            }
        }

        // Returned so the expression-bodied function yields the recycler view.
        fsdRecyclerView
    }


    fun setupImportFile() {
        val mimeTypes = listOf("application/pdf", "image/jpeg", "image/png").toTypedArray()
        val intent = Intent().apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            action = Intent.ACTION_OPEN_DOCUMENT
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        launchImportFileResult.launch(intent)
    }

    private fun searchFiles() = binding.apply {
        fsdSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The text is trimmed before it is sent, so " abc " becomes "abc", and a null
                // query stays null. Submitting also hides the keyboard; otherwise it sends the
                // same event as a text change.
                viewModel.obtainEvent(StorageDocsEvents.SearchQuery(query?.trim()))
                context?.hideKeyboard(requireView())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke sends a search event, so the list follows the text as it is
                // typed.
                viewModel.obtainEvent(StorageDocsEvents.SearchQuery(newText?.trim()))
                return true
            }
        })
    }

    override fun onPause() {
        // The listener is removed before super.onPause, so a paused fragment no longer reacts to
        // toolbar clicks.
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onPause()
    }

    override fun onResume() {
        // The listener is added on each resume, and the three toolbar buttons this fragment
        // handles are made visible again, since other screens may hide them.
        ToolbarEventsManager.addListener(toolbarListener)
        ToolbarEventsManager.sendEvent(ToolbarEvents.CreateFolderVisibility(true))
        ToolbarEventsManager.sendEvent(ToolbarEvents.AddButtonVisibility(true))
        ToolbarEventsManager.sendEvent(ToolbarEvents.EditDocumentVisibility(true))
        super.onResume()
    }

    companion object {
        const val STORAGE_DOCS_PATH = "STORAGE_DOCS_PATH"

        /**
         * The path, which may be null, is stored under STORAGE_DOCS_PATH; onViewCreated reads it
         * back to set the view model's current folder.
         */
        fun newInstance(path: String?) = StorageDocumentsFragment().apply {
            arguments = bundleOf(STORAGE_DOCS_PATH to path)
        }
    }
}

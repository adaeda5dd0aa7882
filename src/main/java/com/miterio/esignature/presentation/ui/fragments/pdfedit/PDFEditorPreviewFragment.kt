/*
 * Shows a PDF's pages as thumbnails in a one-column list or a two-column grid, and lets the user
 * open a page, share, delete or save the document. The start arguments decide what to load: a list
 * of scanned pages is sent to the view model to build a PDF, and a File is opened directly. The
 * view model replies on two streams. States fill the adapter, set the page-count label, enable the
 * save button and record whether the document was edited. Actions open the share chooser, show
 * toasts, exit, switch the layout or open a generated file. Toolbar back clicks and system back
 * presses both go through saveBackNavigationLogic, which asks to save only after edits.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miterio.esignature.R
import com.miterio.esignature.pdfeditor.R as PdfEditorR
import com.miterio.esignature.pdfeditor.databinding.FragmentPdfEditorPreviewBinding
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureViewModel
import com.miterio.esignature.utils.DialogHelper
import com.miterio.esignature.utils.IntentProvider

import dagger.hilt.android.AndroidEntryPoint

import extensions.animateIn
import extensions.animateOut
import extensions.navigate
import extensions.popBackStack
import extensions.repeatOnCreated
import extensions.repeatOnStarted

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import presentation.adapters.PDFEditorPreviewAdapter
import presentation.states.PDFEditorActions
import presentation.states.PDFEditorEvents
import presentation.states.PDFEditorStates
import presentation.viewmodel.PDFEditorViewModel

import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

import utils.FileManager

@AndroidEntryPoint
class PDFEditorPreviewFragment : Hilt_PDFEditorPreviewFragment<FragmentPdfEditorPreviewBinding>() {

    /**
     * Receives every event sent from this screen and is the only source of the states and actions
     * collected below.
     */
    @Inject
    lateinit var viewModel: PDFEditorViewModel

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var intentProvider: IntentProvider

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var signatureViewModel: SignatureViewModel

    /**
     * Set each time a PDF is opened. While it is non-null, triggerOpenPDF refreshes the view
     * model's state instead of reading the arguments again, so a re-created view keeps what was
     * loaded.
     */
    private var currentPDFUri: Uri? = null
    /**
     * The parent folder of the argument file. successClickedState saves here unless the document
     * is scanned or imported.
     */
    private var currentPDFPath: String? = null
    /**
     * Copied from the last success state. It decides whether leaving the screen shows the save
     * dialog.
     */
    private var isCurrentPDFBeenEdited: Boolean = false

    /**
     * Read once, on first access, and false when the key or the arguments are missing.
     */
    private val isScannedFile: Boolean by lazy {
        arguments?.getBoolean(IS_SCANNED_FILE) ?: false
    }

    private val isImportedFile: Boolean by lazy {
        arguments?.getBoolean(IS_IMPORTED_FILE) ?: false
    }

    private val isSignatureGraph: Boolean by lazy {
        arguments?.getBoolean(IS_SIGNATURE_GRAPH) ?: false
    }

    /**
     * Kept so onResume can restore the title on the action bar, which the whole activity shares.
     */
    private var currentTitle = ""

    /**
     * Created with the fragment rather than the view, so it outlives a re-created view and is
     * attached again in setupRecyclerView.
     */
    private val adapter: PDFEditorPreviewAdapter = PDFEditorPreviewAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPdfEditorPreviewBinding
        get() = FragmentPdfEditorPreviewBinding::inflate

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. An OK
     * result opens the returned URI, a cancel leaves the screen, and any other result code is
     * ignored.
     */
    private val openPDFResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.data?.let { openPDFEvent(it) }
        }
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            popBackStack()
        }
    }

    /**
     * The save button starts disabled until a success state enables it. The layout manager is set
     * last, after the adapter, and defaults to a grid at position 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OverrideBackClick { saveBackNavigationLogic() }
        )
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(false))
        triggerOpenPDF()
        setupRecyclerView()
        setupStates()
        setupActions()
        setupBackNavigation()
        ToolbarEventsManager.addListener(listener)
        setupLayoutManager()
    }

    /**
     * With edits, the dialog's first choice saves, the second leaves without saving, and cancel
     * stays here. Without edits, back leaves at once.
     */
    private fun saveBackNavigationLogic() {
        if (isCurrentPDFBeenEdited) {
            dialogHelper.showPDFSaveDialog(
                { successClickedState() },
                { popBackStack() },
                {
                    // No action required on cancel
                }
            )
        } else {
            popBackStack()
        }
    }

    private fun setupBackNavigation() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. Because it is
        // enabled, every system back press goes through the save check.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveBackNavigationLogic()
            }
        })
    }

    private fun setupActions() {
        // Whatever the action, the loop ends by cancelling the current dialog. That is how the
        // progress dialogs shown on open or save get closed when the reply comes as an action.
        repeatOnStarted {
            viewModel.viewActions().collect { action ->
                when (action) {
                    is PDFEditorActions.PDFPreviewPrintOrShareCurrentStatePDF -> {
                        // The authority must match a FileProvider declared for the app. The
                        // content URI and the read grant let the receiving app read the temporary
                        // file.
                        val contentUri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.miterio.esignature.fileprovider",
                            action.tempPDFFile
                        )
                        val shareIntent = Intent().apply {
                            setAction(Intent.ACTION_SEND)
                            putExtra(Intent.EXTRA_STREAM, contentUri)
                            type = "application/pdf"
                            // Assigning flags replaces any earlier flags, and addFlags then adds
                            // the new-task flag, so both are set.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(Intent.createChooser(shareIntent, null))
                    }

                    is PDFEditorActions.ShowToast -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()

                    is PDFEditorActions.PDFPreviewExit -> popBackStack()

                    is PDFEditorActions.PDFPreviewPasswordError -> {
                    }

                    is PDFEditorActions.PDFPreviewLayoutSwitched -> setupLayoutManager(action.isGrid, action.storedPosition)

                    is PDFEditorActions.TryOpenGeneratedPDF -> {
                        // Storing the File under PDF_EDITOR_PREVIEW_FILE replaces the scanned-page
                        // list kept under that key. This is what lets the delete handler find the
                        // generated file.
                        tryOpenPDFEventWithGeneratedPDF(generatedFile = action.file)
                        arguments?.putSerializable(PDF_EDITOR_PREVIEW_FILE, action.file)
                    }

                    else -> {}
                }
                dialogHelper.cancelCurrentDialog()
            }
        }
    }

    /**
     * Added in onViewCreated and removed in onDestroyView.
     */
    private val listener: ToolbarEventsManager.SendListener<ToolbarEvents> =
        object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
            override fun receiveUpdate(event: ToolbarEvents) {
                when (event) {
                    is ToolbarEvents.OnSwitchLayoutButtonClicked -> {
                        // The cast also works in grid mode, because GridLayoutManager extends
                        // LinearLayoutManager. When no item is fully visible, the position is
                        // RecyclerView.NO_POSITION, which is -1.
                        viewModel.obtainEvent(
                            PDFEditorEvents.PDFPreviewSwitchLayoutManager(
                                (binding.fpepPdfPagesRecycler.layoutManager as LinearLayoutManager)
                                    .findFirstCompletelyVisibleItemPosition()
                            )
                        )
                    }

                    is ToolbarEvents.OnShareButtonClicked -> {
                        viewModel.obtainEvent(PDFEditorEvents.PDFPreviewShareCurrentStatePDF)
                    }

                    is ToolbarEvents.OnDeleteSignButtonClicked -> {
                        dialogHelper.showDeleteFileDialog(
                            {
                                // The document is read back from the arguments. If the key holds
                                // no File (for example, the scanned list before a generated file
                                // replaced it), the cast yields null and nothing is deleted.
                                arguments?.let { bundle ->
                                    val pdfFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        bundle.getSerializable(PDF_EDITOR_PREVIEW_FILE, File::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        bundle.getSerializable(PDF_EDITOR_PREVIEW_FILE) as? File
                                    }
                                    pdfFile?.let { file ->
                                        viewModel.obtainEvent(PDFEditorEvents.DeleteFile(file.path))
                                        // Marks the arguments so that whoever reads this bundle
                                        // can tell the document was deleted.
                                        arguments?.putBoolean(IS_DELETED_FILE, true)
                                        Toast.makeText(
                                            context,
                                            file.nameWithoutExtension + " " + getString(R.string.fragment_document_deleted),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        popBackStack()
                                    }
                                }
                            }
                        )
                    }

                    is ToolbarEvents.OnSaveButtonClicked -> {
                        successClickedState()
                    }

                    else -> {}
                }
            }
        }

    /**
     * The progress dialog stays open until the next state or action cancels it. Scanned and
     * imported documents go to the docs folder, and others go back to the folder they came from.
     */
    private fun successClickedState() {
        dialogHelper.showProgressDialog(
            PdfEditorR.string.pdf_editor_save_pdf_dialog_title,
            PdfEditorR.string.pdf_editor_add_page_progress_dialog_subtitle
        )
        val path = if (isScannedFile || isImportedFile) {
            fileManager.getDocsPath()
        } else {
            currentPDFPath
        }
        viewModel.obtainEvent(PDFEditorEvents.PDFPreviewSaveCurrentPDF(true, path))
    }

    private fun setupStates() {
        // On success the dialog closes and the pages and label update. The save button is enabled
        // when the document was edited, imported or scanned, so a new scan with no edits can still
        // be saved. Only real edits set isCurrentPDFBeenEdited, so backing out of an unedited scan
        // does not ask to save.
        repeatOnCreated {
            viewModel.viewStates().collect { state: PDFEditorStates ->
                when (state) {
                    is PDFEditorStates.PDFPreviewSuccessState -> {
                        dialogHelper.cancelCurrentDialog()
                        adapter.submitList(state.uiModel.renderedPages)
                        setupFloatingLabel(state.uiModel.renderedPages.size)
                        ToolbarEventsManager.sendEvent(
                            ToolbarEvents.OnSaveButtonState(
                                state.uiModel.isPDFBeenEdited
                                        || ((arguments?.getBoolean(IS_IMPORTED_FILE)) ?: false)
                                        || ((arguments?.getBoolean(IS_SCANNED_FILE)) ?: false)
                            )
                        )
                        isCurrentPDFBeenEdited = state.uiModel.isPDFBeenEdited
                    }
                }
            }
        }
    }

    private fun setupFloatingLabel(size: Int): FragmentPdfEditorPreviewBinding = with(binding) {
        // The size is both the plural quantity and the format argument. For example, 1 picks the
        // singular form and 5 picks the plural form filled with 5.
        fpepPageCountLabel.text = resources.getQuantityString(PdfEditorR.plurals.pdf_editor_pages_label, size, size)
        this
    }

    private fun triggerOpenPDF() {
        // On a view re-created after returning from a page preview, the current state is only
        // redrawn. Nothing is reloaded from disk.
        if (currentPDFUri != null) {
            lifecycleScope.launch {
                dialogHelper.showProgressDialog()
            }
            viewModel.obtainEvent(PDFEditorEvents.PDFPreviewRefreshUIState)
            return
        }
        // Reads arguments once, when the view is first started, so a later start keeps the edits.
        // An early return leaves the screen without a document when no scanned-page list is
        // present.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.withStarted {
            if (arguments?.getBoolean(IS_SCANNED_FILE) ?: false) {
                with(
                    arguments?.getStringArrayList(PDF_EDITOR_PREVIEW_FILE)
                        ?: return@withStarted
                ) {
                    // An empty list sends nothing and shows no progress dialog. Generating does
                    // not set currentPDFUri; openPDFEvent does that once a TryOpenGeneratedPDF
                    // action arrives.
                    if (isNotEmpty()) {
                        viewModel.obtainEvent(
                            PDFEditorEvents.GenerateScannedPagesToPDF(
                                this
                            )
                        )
                    }
                }
            } else {
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(PDF_EDITOR_PREVIEW_FILE, File::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getSerializable(PDF_EDITOR_PREVIEW_FILE) as? File
                }
                // A missing File leaves the screen empty. Otherwise the URI and folder are
                // recorded before the open event is sent.
                file?.let {
                    currentPDFUri = Uri.fromFile(it)
                    currentPDFPath = it.parent
                    openPDFEvent(currentPDFUri!!)
                    setupToolbar(it.nameWithoutExtension)
                }
            }
        } }
    }

    /**
     * Opens the view model's generated file and shows its name, without extension, as the title.
     */
    private fun tryOpenPDFEventWithGeneratedPDF(generatedFile: File) {
        openPDFEvent(Uri.fromFile(generatedFile))
        setupToolbar(generatedFile.nameWithoutExtension)
    }

    private fun setupToolbar(toolbarTitle: String) {
        currentTitle = toolbarTitle
        (requireActivity() as AppCompatActivity).supportActionBar?.title = currentTitle
    }

    /**
     * Restores the title that another screen may have changed on the shared action bar.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.title = currentTitle
    }

    /**
     * The dialog is launched in the fragment's scope, not the view's. Storing the URI here makes
     * any later view creation take the refresh branch of triggerOpenPDF.
     */
    private fun openPDFEvent(uri: Uri) {
        lifecycleScope.launch {
            dialogHelper.showProgressDialog()
        }
        currentPDFUri = uri
        viewModel.obtainEvent(PDFEditorEvents.PDFPreviewOpenPDF(uri))
    }

    /**
     * Each call installs a new manager, tells the toolbar the current mode, and then scrolls. For
     * example, switching from the list at position 7 to the grid lands on row 3 (counted from 0),
     * since 7 / 2 = 3.
     */
    private fun setupLayoutManager(isGridLayout: Boolean = true, storedPosition: Int = 0) {
        binding.fpepPdfPagesRecycler.layoutManager =
            if (isGridLayout) GridLayoutManager(requireContext(), 2) else LinearLayoutManager(context)
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSwitchLayoutButtonState(true, isGridLayout))
        binding.fpepPdfPagesRecycler.layoutManager?.scrollToPosition(storedPosition)
    }

    /**
     * The label is shown at the very top and hidden once the scroll offset reaches 15 pixels. An
     * offset of 20 hides it and 10 shows it. The second check runs after the first, so it decides
     * the outcome.
     */
    private fun setupRecyclerView(): FragmentPdfEditorPreviewBinding = with(binding) {
        fpepPdfPagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                if (!recyclerView.canScrollVertically(-1)) {
                    fpepPageCountContainer.animateIn()
                }
                if (computeVerticalScrollOffset >= 15) {
                    fpepPageCountContainer.animateOut()
                } else {
                    fpepPageCountContainer.animateIn()
                }
            }
        })
        fpepPdfPagesRecycler.adapter = adapter
        // Both branches pass the tapped position as the page index. Only the navigation target
        // differs between the signature graph and the other graph.
        adapter.clickCallback = { position ->
            if (isSignatureGraph) {
                navigate(
                    R.id.action_PDFEditorPreviewFragment2_to_PDFEditorPreviewPageFragment2, mapOf(
                        PDFEditorPreviewPageFragment.PDF_EDITOR_PAGE_PREVIEW_INDEX to position
                    )
                )
            } else {
                navigate(
                    R.id.PDFEditorPreviewPageFragment, mapOf(
                        PDFEditorPreviewPageFragment.PDF_EDITOR_PAGE_PREVIEW_INDEX to position
                    )
                )
            }
        }
        this
    }

    /**
     * The listener is removed before the view is destroyed, so later toolbar events no longer
     * reach handlers that read the binding.
     */
    override fun onDestroyView() {
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }

    companion object {
        /**
         * Holds either a File or, when IS_SCANNED_FILE is true, a string list of scanned pages.
         * After generation it holds the generated File.
         */
        const val PDF_EDITOR_PREVIEW_FILE = "PDF_EDITOR_PREVIEW_FILE"
        const val IS_SCANNED_FILE = "IS_SCANNED_FILE"
        const val IS_IMPORTED_FILE = "IS_IMPORTED_FILE"
        const val IS_SIGNATURE_GRAPH = "IS_SIGNATURE_GRAPH"
        const val IS_DELETED_FILE = "IS_DELETED_FILE"
    }
}

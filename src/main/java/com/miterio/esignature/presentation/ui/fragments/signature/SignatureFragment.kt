/*
 * Shows a list of signature and document tools and sends each tapped item to a screen, the camera
 * or document scanner, or the system file picker, once the trial-limit manager lets the action
 * run. Results from launched activities come back through two activity-result launchers and become
 * view-model events. The view model answers with actions, collected in setupActions, that drive
 * navigation. The grid or linear choice from viewModel.isGridLayout sets both the layout manager
 * and which list items are shown. Toolbar layout-switch taps reach the view model only while the
 * fragment is resumed.
 */
package com.miterio.esignature.presentation.ui.fragments.signature

import admob.AdmobAdManager
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.esignature.R
import com.miterio.esignature.core.R as CoreR
import com.miterio.esignature.databinding.FragmentSignatureBinding
import com.miterio.esignature.presentation.ui.fragments.apprating.AppRatingBottomSheet
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewFragment
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.presentation.ui.fragments.preview.PreviewFragment
import com.miterio.esignature.presentation.ui.fragments.scansignresult.ScanSignResultFragment
import com.miterio.esignature.presentation.ui.fragments.signature.adapter.SignatureItemsAdapter
import com.miterio.esignature.presentation.ui.fragments.signature.scanphotos.DocumentScannerActivity
import com.miterio.esignature.presentation.ui.fragments.signature.state.SignatureActions
import com.miterio.esignature.presentation.ui.fragments.signature.state.SignatureEvents
import com.miterio.esignature.presentation.ui.fragments.signature.state.SignatureStates
import com.miterio.esignature.presentation.ui.models.CategoryType
import com.miterio.esignature.presentation.ui.models.DataSignatureModel
import com.miterio.esignature.utils.IntentProvider
import com.miterio.esignature.utils.ReviewAppManager
import com.miterio.esignature.utils.TrialLimitsManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.navigate
import extensions.openAppSettings
import extensions.repeatOnStarted
import extensions.showAlertDialogWithInput
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager
import smm.signature.android.toolbar.extensions.addToolbarElevationEventSender
import utils.PermissionsManager
import utils.PreferencesManager

@AndroidEntryPoint
class SignatureFragment : Hilt_SignatureFragment<FragmentSignatureBinding>() {
    @Inject
    lateinit var viewModel: SignatureViewModel

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    private lateinit var itemsAdapter: SignatureItemsAdapter

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var intentProvider: IntentProvider

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Set by openCameraFeature and read in the single-path result branch. True sends the scanned
     * file to the scan-sign result screen; false saves it as a file. Only the next
     * openCameraFeature call changes it.
     */
    private var isScanSignIntent: Boolean = false
    /**
     * True only between onResume and onPause. The auto-signature dialog callback checks it so it
     * does not navigate while the fragment is paused.
     */
    private var isResume = false
    /**
     * Handles only RESULT_OK. A cancelled scan skips the reset at the end, so isScanPDFIntent
     * keeps the value openCameraFeature set. A PDF scan returns a list of page paths under the
     * scanner key; every other scan returns one path string under the same key.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                Log.d(
                    "PDFEditorPreview",
                    "isScanPDFIntent boolean in main fragment received in handler activity result = $isScanPDFIntent"
                )
                if (isScanPDFIntent) {
                    // The trial attempt is counted on every successful PDF scan, even if the
                    // result carries no path list.
                    trialLimitsManager.increaseImportPDFImagesAndScanTrialAttempts()
                    val fileResultPath =
                        result.data?.getStringArrayListExtra(DocumentScannerActivity.DOCUMENT_SCANNER_RESULT)

                    // If the extra is missing, nothing reaches the view model and no preview
                    // opens.
                    fileResultPath?.let { list ->
                        viewModel.obtainEvent(SignatureEvents.CreateListOfCachedImagesToGeneratePDF(list))
                        Log.d(
                            "PDFEditorPreview",
                            "handled intent to open preview of generated PDF"
                        )
                    }
                } else {
                    val fileResultPath =
                        result.data?.getStringExtra(DocumentScannerActivity.DOCUMENT_SCANNER_RESULT)

                    fileResultPath?.let { path ->
                        if (isScanSignIntent) {
                            // A signature scan skips the view model and navigates straight to the
                            // result screen with the scanned file.
                            navigate(
                                R.id.scanSignResultFragment,
                                ScanSignResultFragment.PREVIEW_SIGN to File(path)
                            )
                        } else {
                            // The plain path string is parsed as a Uri, and the toast shows right
                            // after the event is sent, before the view model has handled it.
                            viewModel.obtainEvent(SignatureEvents.CreateFile(Uri.parse(path)))

                            Toast.makeText(
                                context,
                                getString(CoreR.string.scanned_saved_successfully),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // Clearing the flag means a later result is read as a single path unless
                // openCameraFeature sets it to true again.
                isScanPDFIntent = false
            }
        }


    /**
     * Passes the picked document's Uri to the view model, or null if the result has no data, with
     * the flag set to true. The view model answers with an OpenImportedFile action, which
     * setupActions handles.
     */
    private val launchImportFileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.obtainEvent(SignatureEvents.CreateFileInCache(result.data?.data, true))
            }
        }

    /**
     * Added in onResume and removed in onPause, so layout-switch taps are handled only while the
     * fragment is on screen. Every other toolbar event is ignored.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnSwitchLayoutButtonClicked -> {
                    viewModel.obtainEvent(SignatureEvents.SwitchLayoutManager)
                    Log.d("SwitchLayout", "switch")
                }

                else -> {}
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignatureBinding
        get() = FragmentSignatureBinding::inflate

    /**
     * The list and its collectors are set up before the action collector starts. The review
     * callback is attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupItemsRecyclerView()
        setupActions()

        // When the review manager reports true, the rating bottom sheet is shown. Its callback
        // pops the back stack of the activity's nav controller.
        reviewAppManager.showAppReviewCallback = { isNeedToShow ->
            if (isNeedToShow) {
                AppRatingBottomSheet.newInstance {
                    requireActivity().findNavController(
                        R.id.amFragmentContainer
                    ).popBackStack()
                }.show(
                    requireActivity().supportFragmentManager.beginTransaction(),
                    "Rating"
                )
            }
        }
    }


    private fun showPaywallPremiumAccess() {
        PremiumFragment.newInstance(null)
            .show(requireActivity().supportFragmentManager, PremiumFragment.PREMIUM_FRAGMENT_TAG)
    }

    /**
     * Written by openCameraFeature before launch, read by getDocumentScanner when the scanner
     * intent is built, and read again in the result handler.
     */
    var isScanPDFIntent: Boolean = false

    private fun setupItemsRecyclerView() = binding.fsignatureRV.apply {
        addToolbarElevationEventSender()

        // Each isGridLayout value first tells the toolbar the current mode, then swaps the layout
        // manager. For example, true gives a 2-column GridLayoutManager and false gives a
        // LinearLayoutManager.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isGridLayout.collect {
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnSwitchLayoutButtonState(
                        isEnabled = true,
                        isGridLayout = it
                    )
                )
                if (!it) {
                    layoutManager = LinearLayoutManager(requireContext())
                }
                if (it) {
                    layoutManager = GridLayoutManager(requireContext(), 2)
                }
            }
        }



        itemsAdapter = SignatureItemsAdapter()
        // With the item animator removed, replacing the whole list on a layout switch shows no
        // change animations.
        itemAnimator = null
        adapter = itemsAdapter

        repeatOnStarted {
            // collectLatest cancels the inner isGridLayout collection whenever a new state
            // arrives. So a layout switch always refilters the latest Success list. For example,
            // in grid mode a list of mixed entries is cut down to its SignatureItemsModel entries.
            viewModel.viewStates().collectLatest { states ->
                when (states) {
                    is SignatureStates.Success -> {

                        viewModel.isGridLayout.collect {
                            // Grid layout shows only the signature items
                            val list = when (it) {
                                true -> states.list.filterIsInstance<DataSignatureModel.SignatureItemsModel>()
                                else -> states.list
                            }

                            itemsAdapter.signatureItemsList = list
                            Log.d("SwitchLayout", "list: $it")
                        }

                    }

                    is SignatureStates.Empty -> {

                    }

                    else -> {}
                }
            }
        }

        itemsAdapter.apply {

            // Each tool's action runs only inside the lambda given to its trial-limit handler, so
            // it runs only if the manager calls that lambda. The scan and import cases set
            // shouldOpenAd to false before leaving for an outside activity.
            clickCallback = { type ->
                when (type) {
                    CategoryType.AUTO_SIGNATURE -> {
                        trialLimitsManager.handleAutoSignatureLimits {
                            showOpenAutoSignatureToolDialog()
                        }
                    }

                    CategoryType.DRAW_SIGNATURE -> {
                        navigate(R.id.action_signatureFragment_to_drawSignatureFragment)
                    }

                    CategoryType.SCAN_SIGNATURE -> {
                        admobAdManager.shouldOpenAd = false
                        trialLimitsManager.handleScanSignatureLimits {
                            // Uses the scanner (isScanner defaults to true) with isScanPDF false,
                            // so the result comes back as one path and goes to the scan-sign
                            // result screen.
                            openCameraFeature(isScanSign = true)
                        }
                    }

                    CategoryType.SCAN_DOCUMENT -> {

                        admobAdManager.shouldOpenAd = false
                        trialLimitsManager.handleImportPDFImagesAndScanLimits {
                            // isScanPDF true makes the scanner return a list of page paths, which
                            // then go to the PDF preview.
                            openCameraFeature(isScanner = true, isScanSign = false, isScanPDF = true)
                        }

                    }

                    CategoryType.IMPORT_FILE -> {
                        admobAdManager.shouldOpenAd = false
                        trialLimitsManager.handleImportPDFImagesAndScanLimits {
                            // Import file and import image share one picker and one trial counter.
                            // Only the MIME type differs.
                            setupImportFileIntent(false)
                        }
                    }

                    CategoryType.IMPORT_IMAGE -> {
                        admobAdManager.shouldOpenAd = false
                        trialLimitsManager.handleImportPDFImagesAndScanLimits {
                            setupImportFileIntent(true)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Runs navigation for the three actions the view model sends back after scanning or importing.
     * Any other action is ignored.
     */
    private fun setupActions() = repeatOnStarted {
        viewModel.viewActions().collect { actions ->
            when (actions) {
                is SignatureActions.OpenScannedSignature -> {
                    navigate(
                        R.id.documentFragment,
                        PreviewFragment.PREVIEW_FILE to File(actions.signPath),
                        PreviewFragment.FILE_IS_SIGNATURE to true
                    )
                }

                is SignatureActions.OpenImportedFile -> {
                    // Only the exact lowercase extensions checked here lead to a screen. A file
                    // with any other extension produces no navigation.
                    if (actions.file.extension == "pdf") {
                        navigate(
                            R.id.action_signatureFragment_to_PDFEditorPreviewFragment2,
                            PDFEditorPreviewFragment.PDF_EDITOR_PREVIEW_FILE to File(actions.file.path),
                            PDFEditorPreviewFragment.IS_IMPORTED_FILE to true,
                            PDFEditorPreviewFragment.IS_SCANNED_FILE to false,
                            PDFEditorPreviewFragment.IS_SIGNATURE_GRAPH to true
                        )
                    }

                    if (actions.file.extension == "jpg" || actions.file.extension == "png" || actions.file.extension == "jpeg") {
                        navigate(
                            R.id.action_signatureFragment_to_documentFragment2,
                            Pair(PreviewFragment.PREVIEW_FILE, File(actions.file.path)),
                            Pair(PreviewFragment.IS_AFTER_IMPORT, true)
                        )
                    }
                }

                is SignatureActions.SendListOfCachedImagesToGeneratePDF -> {
                    // The list of cached page images goes under the same key that carries a single
                    // File for imports. IS_SCANNED_FILE set to true marks it as scanned input.
                    navigate(
                        R.id.action_signatureFragment_to_PDFEditorPreviewFragment2,
                        PDFEditorPreviewFragment.PDF_EDITOR_PREVIEW_FILE to actions.imageList,
                        PDFEditorPreviewFragment.IS_IMPORTED_FILE to false,
                        PDFEditorPreviewFragment.IS_SCANNED_FILE to true,
                        PDFEditorPreviewFragment.IS_SIGNATURE_GRAPH to true
                    )

                    Log.d(
                        "PDFEditorPreview",
                        "received action to open pdf preview and generate pdf with ${actions.imageList.size} pages size"
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing if the fragment is detached. The typed text goes to the auto-signature screen
     * under the "inputtedText" key, but only if the fragment is still resumed when the user
     * confirms.
     */
    private fun showOpenAutoSignatureToolDialog() {
        context?.let {
            it.showAlertDialogWithInput(
                title = getString(CoreR.string.alertdialog_create_enter_your_signature_title),
                subtitle = getString(CoreR.string.alertdialog_create_enter_your_signature_subtitle),
                positiveButtonText = getString(R.string.alertdialog_create_generate),
                positiveCallback = { inputtedText ->
                    if (isResume) {
                        navigate(
                            R.id.action_signatureFragment_to_autoSignatureFragment,
                            "inputtedText" to inputtedText
                        )
                    }
                },
            )
        }
    }

    /**
     * isScanPDFIntent is set first because getDocumentScanner reads it while the intent is built.
     * If camera permission is already granted, the launch happens at once. Otherwise it happens in
     * the permission callback, and only if permission is granted. Permanent denial opens the app
     * settings instead.
     */
    private fun openCameraFeature(
        isScanner: Boolean = true,
        isScanSign: Boolean,
        isScanPDF: Boolean = false
    ) {
        isScanPDFIntent = isScanPDF
        Log.d(
            "PDFEditorPreview",
            "isScanPDFIntent boolean in main fragment setted = $isScanPDF"
        )
        if (permissionsManager.isCameraPermissionGranted()) {
            val (cameraIntent, photoUri) = intentProvider.getTakePhotoIntent()

            activityResult.launch(
                if (isScanner)
                    intentProvider.getDocumentScanner(isScanPDFIntent)
                else
                    cameraIntent
            )

            // Set after launch is safe because the result callback runs later, so the value is in
            // place when the handler reads it.
            isScanSignIntent = isScanSign

        } else {
            permissionsManager.requestCameraPermission(
                isGranted = {
                    if (it) {
                        val (cameraIntent, photoUri) = intentProvider.getTakePhotoIntent()

                        activityResult.launch(
                            if (isScanner)
                                intentProvider.getDocumentScanner(isScanPDFIntent)
                            else
                                cameraIntent
                        )
                    }
                    isScanSignIntent = isScanSign
                },
                isPermanentlyDenied = { isPermanentlyDenied ->
                    if (isPermanentlyDenied)
                        requireContext().openAppSettings()
                },
            )
        }
    }

    private fun setupImportFileIntent(isImage: Boolean) {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE asks for documents that can be opened as a
        // stream. EXTRA_LOCAL_ONLY asks the picker for files already stored on the device.
        val intent = Intent()
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (isImage) "image/*" else "application/pdf")
            .setAction(Intent.ACTION_OPEN_DOCUMENT)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)


        launchImportFileResult.launch(intent)
    }


    override fun onPause() {
        // Removing the listener here stops layout switches from reaching the view model while the
        // fragment is paused.
        ToolbarEventsManager.removeListener(toolbarListener)
        isResume = false
        super.onPause()
    }

    override fun onResume() {
        // Adding the listener and setting isResume before super.onResume pairs this with the
        // removal in onPause.
        ToolbarEventsManager.addListener(toolbarListener)
        isResume = true
        super.onResume()
    }
}

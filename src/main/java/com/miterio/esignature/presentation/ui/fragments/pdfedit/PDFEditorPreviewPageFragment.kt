/*
 * Shows one page of a PDF, lets the user place image stickers on it, and asks the view model to
 * save the page with those stickers. onViewCreated turns Save off, attaches a sticker manager to
 * the PDF viewer and registers a toolbar listener. It then starts collecting view-model states and
 * actions and requests the page whose index came in the arguments. A Success state carries an
 * InputStream that is rendered as that single page, and the render callback sizes the viewer and
 * its card to the page. The toolbar listener is removed in onDestroyView.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import com.miterio.esignature.pdfeditor.R
import com.miterio.esignature.pdfeditor.databinding.FragmentPdfEditorPagePreviewBinding
import com.miterio.esignature.utils.DialogHelper
import com.miterio.esignature.utils.IntentProvider

import dagger.hilt.android.AndroidEntryPoint

import extensions.enableZooming
import extensions.popBackStack
import extensions.repeatOnCreated
import extensions.repeatOnStarted
import extensions.toBitmap

import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.launch

import presentation.states.PDFEditorPageActions
import presentation.states.PDFEditorPageEvents
import presentation.states.PDFEditorPageStates
import presentation.viewmodel.PDFEditorPageViewModel

import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

import jalrozo.StickerImageView
import jalrozo.StickerView
import jalrozo.StickerViewListener
import jalrozo.manager.StickerViewManager

@AndroidEntryPoint
class PDFEditorPreviewPageFragment : Hilt_PDFEditorPreviewPageFragment<FragmentPdfEditorPagePreviewBinding>() {
    
    @Inject
    lateinit var viewModel: PDFEditorPageViewModel
    
    @Inject
    lateinit var dialogHelper: DialogHelper
    
    @Inject
    lateinit var intentProvider: IntentProvider
    
    /**
     * Zero-based index read from the arguments. The title shows it plus one, so index 2 appears as
     * page 3.
     */
    private var currentPageIndex: Int = 0
    
    /**
     * Assigned in onViewCreated before the toolbar listener is added, so the save handler can read
     * it.
     */
    private lateinit var stickerManager: StickerViewManager
    
    /**
     * Page size reported by the viewer's render callback. It stays 0 until the first render and is
     * truncated to Int when applied to layouts.
     */
    private var pageWidth = 0f
    private var pageHeight = 0f
    
    companion object {
        const val PDF_EDITOR_PAGE_PREVIEW_INDEX = "PDF_EDITOR_PAGE_PREVIEW_INDEX"
    }
    
    /**
     * Only OnSaveButtonClicked is handled. It sends the current list of stickers together with the
     * viewer's offsets and optimal page size at the moment of the click.
     */
    private val listener = object: ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when(event) {
                is ToolbarEvents.OnSaveButtonClicked -> {
                    viewModel.obtainEvent(
                        PDFEditorPageEvents.SavePDFPage(
                            stickerManager.getAllStickers(),
                            binding.fpeppPdfViewer.currentXOffset,
                            binding.fpeppPdfViewer.currentYOffset,
                            binding.fpeppPdfViewer.optimalPageWidth,
                            binding.fpeppPdfViewer.optimalPageHeight
                        )
                    )
                }
                else -> Unit
            }
        }
    }
    
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts. Only an
     * OK result with a non-null data Uri becomes a sticker.
     */
    private val openGalleryResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                addImageSticker(uri.toBitmap(requireContext()))
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        
        // Save starts disabled and is enabled only once a sticker is added. Deleting a sticker
        // disables it again once no sticker remains.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(false))
        
        // Deleting a sticker removes it from the manager, then recomputes the Save state. For
        // example, deleting the last of one sticker sends false.
        stickerManager = StickerViewManager(binding.fpeppPdfViewer)
        stickerManager.setListenerForAllStickers(
            object : StickerViewListener {
                override fun onDeleted(view: StickerView) {
                    stickerManager.removeSticker(view)
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(stickerManager.getAllStickers().isNotEmpty()))
                }
            }
        )
        
        // Paired with removeListener in onDestroyView so the shared manager does not keep this
        // fragment after its view is gone.
        ToolbarEventsManager.addListener(
            listener
        )
        // The state collector is set up before setupOpenPDFEvent sends the OpenPDFPage request.
        setupStates()
        setupOpenPDFEvent()
        setupBottomFeature()
        setupActions()
    }
    
    private fun setupBottomFeature() = binding.run {
        // The bottom sheet returns a file, which is turned into a bitmap and placed as a sticker.
        fpeppAddSign.setOnClickListener {
            PDFEditBottomSheetSelectorContainerFragment
                .newInstance { file -> addImageSticker(file.toBitmap()) }
                .show(
                    childFragmentManager,
                    PDFEditBottomSheetSelectorContainerFragment::class.java.simpleName
                )
        }
    }

    /**
     * The bitmap may be null and the sticker is still added. Rotation is turned off, and Save is
     * enabled after every add.
     */
    private fun addImageSticker(bitmap: Bitmap?) {
        val imageSticker = StickerImageView(requireContext()).apply {
            imageBitmap = bitmap
            
            (mainView as ImageView).isDrawingCacheEnabled = true
            isRotateFeatureEnabled = false
        }
        stickerManager.addSticker(imageSticker)
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(true))
    }
    
    private fun setupOpenPDFEvent() = binding.run {
        // This dialog is cancelled by the state collector on any state, and again after the page
        // renders.
        dialogHelper.showProgressDialog()
        // Falls back to 0 when there are no arguments. Bundle.getInt also returns 0 for a missing
        // key.
        currentPageIndex =
            arguments?.getInt(PDF_EDITOR_PAGE_PREVIEW_INDEX) ?: 0
        
        (requireActivity() as AppCompatActivity).run {
            supportActionBar?.title = "${getString(R.string.pdf_editor_page_edit_title)} ${currentPageIndex + 1}"
        }
        viewModel.obtainEvent(
            PDFEditorPageEvents.OpenPDFPage(currentPageIndex)
        )
    }
    
    private fun setupStates() = repeatOnCreated {
        // Every emitted state cancels the current dialog first, including states other than
        // Success. Only Success loads the viewer.
        viewModel.viewStates().collect { state ->
            
            dialogHelper.cancelCurrentDialog()
            
            when (state) {
                is PDFEditorPageStates.Success -> setupPDFViewer(
                    state.document
                )
                
                else -> Unit
            }
        }
    }
    
    private fun setupPDFViewer(
        document: InputStream
    ) = binding.run {
        lifecycleScope.launch {
            (requireActivity() as AppCompatActivity).run {
                supportActionBar?.title = "${getString(R.string.pdf_editor_page_edit_title)} ${currentPageIndex + 1}"
            }
            
            // pages(currentPageIndex) limits the viewer to the requested page.
            fpeppPdfViewer
                .fromStream(document)
                .pages(currentPageIndex)
                .onRender { _, pageWidth, pageHeight ->
                    this@PDFEditorPreviewPageFragment.pageWidth = pageWidth
                    this@PDFEditorPreviewPageFragment.pageHeight = pageHeight
                    updateLayoutParams()
                    dialogHelper.cancelCurrentDialog()
                    // The stream is closed after the render, and on the error path below.
                    document.close()
                }
                .onError {
                    // On a load error the stream is closed, a toast is shown and the fragment
                    // leaves the back stack.
                    document.close()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.pdf_editor_page_edit_error_opening_page),
                        Toast.LENGTH_SHORT
                    ).show()
                    
                    popBackStack()
                }
                .enableAnnotationRendering(true)
                .password(null)
                .enableZooming(false)
                .load()
        }
        
    }
    
    /**
     * Collected while started. ShowToast displays the message and ExitPDFPage pops back, and both
     * cancel the dialog first.
     */
    private fun setupActions() = repeatOnStarted {
        viewModel.viewActions().collect { actions ->
            dialogHelper.cancelCurrentDialog()
            
            when(actions) {
                is PDFEditorPageActions.ShowToast -> Toast.makeText(
                    context,
                    actions.message,
                    Toast.LENGTH_SHORT
                ).show()
                is PDFEditorPageActions.ExitPDFPage -> popBackStack()
                else -> Unit
            }
        }
    }
    
    private fun triggerOpenGallery() {
    }
    
    // Sizes the viewer and its card to the rendered page.
    private fun updateLayoutParams() = binding.run {
        fpeppPdfViewer.run {
            updateLayoutParams {
                // The float page size is truncated, so a height of 842.7 becomes 842 pixels.
                height = pageHeight.toInt()
                width = pageWidth.toInt()
            }
            
        }
    
        fpeppPdfCardView.run {
            updateLayoutParams {
                height = pageHeight.toInt()
                width = pageWidth.toInt()
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the view is destroyed, so later save clicks cannot reach
        // this fragment's binding.
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }
    
    /**
     * Supplies the generated inflate function for this fragment's layout binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPdfEditorPagePreviewBinding =
        FragmentPdfEditorPagePreviewBinding::inflate
}

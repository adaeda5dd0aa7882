package presentation.viewmodel

import android.net.Uri
import android.util.Log

import com.miterio.esignature.pdfeditor.R
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import presentation.models.PDFEditorPreviewRVModel
import presentation.models.PDFEditorPreviewUIModel
import presentation.states.PDFEditorActions
import presentation.states.PDFEditorEvents
import presentation.states.PDFEditorStates

import repository.PDFEditorRepository

import ui.viewmodel.BaseSharedViewModel

import utils.AppDispatchers
import utils.ResourceProvider

/**
 * Turns each PDFEditorEvents from the view into repository work and reports the results back
 * through the inherited setViewState and setViewAction, keeping one cached preview model between
 * events.
 */
class PDFEditorViewModel @Inject constructor(
    private val repository: PDFEditorRepository,
    private val dispatchers: AppDispatchers,
    private val resourceProvider: ResourceProvider
) : BaseSharedViewModel<PDFEditorStates, PDFEditorActions, PDFEditorEvents>() {

    /**
     * Stays null until the first successful open rebuilds it; the layout and label toggles do
     * nothing while it is null, and they change this object in place.
     */
    private var currentPreviewUIModel: PDFEditorPreviewUIModel? = null

    /**
     * Opens the PDF at [uri]; a wrong password reports a password error, any other failure leaves the preview
     */
    private fun openPDFDocument(
        uri: Uri?,
        password: String,
        isAfterEnteringPassword: Boolean
    ) {
        // The repository call runs on the io dispatcher, and its result is handled in the same
        // coroutine.
        viewModelScope.launch(dispatchers.io) {
            val openResult = repository.openPDFFile(uri, password)
            openResult.onFailure { exception ->
                if (exception is InvalidPasswordException) {
                    setViewAction(PDFEditorActions.PDFPreviewPasswordError)
                    // On the first attempt a locked file only triggers the password prompt; the
                    // toast is added only when a password the user typed is rejected.
                    if (isAfterEnteringPassword) {
                        showToast(resourceProvider.getString(R.string.pdf_editor_page_edit_wrong_password))
                    }
                } else {
                    // showToast drops only null, so a failure with no message still sends a
                    // ShowToast action with empty text.
                    showToast(exception.message.orEmpty())
                    setViewAction(PDFEditorActions.PDFPreviewExit)
                }
            }
            openResult.onSuccess {
                // Rebuilds the preview model from the newly opened document on the main
                // dispatcher.
                setupSuccessState()
            }
        }
    }

    private fun printOrShareCurrentPDF(isPrint: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            val savedPDFFile = repository.saveCurrentPDFDocument()
            // A success holding null sends no action and no toast, because onFailure below covers
            // only failures.
            if (savedPDFFile.isSuccess && savedPDFFile.getOrNull() != null) {
                setViewAction(PDFEditorActions.PDFPreviewPrintOrShareCurrentStatePDF(
                    tempPDFFile = savedPDFFile.getOrNull()!!,
                    isPrint = isPrint
                ))
            }
            savedPDFFile.onFailure {
                showToast(it.message)
            }
        }
    }

    private fun saveCurrentPDFToFiles(exitAfterSaving: Boolean,
                                      path: String? = null) {
        viewModelScope.launch(dispatchers.io) {
            val result = repository.saveCurrentPDFDocument(path)
            // A toast is shown for both outcomes, and the exit below happens even when saving
            // failed.
            showToast(resourceProvider.getString(when (result.isSuccess) {
                true -> R.string.pdf_editor_save_pdf_success
                false -> R.string.pdf_editor_save_pdf_error
            }))
            if (exitAfterSaving) {
                setViewAction(PDFEditorActions.PDFPreviewExit)
            }
        }
    }

    private fun switchLayoutManager(storedPosition: Int) {
        currentPreviewUIModel?.let {
            // The flag is flipped on the cached model without publishing a new state; the action
            // carries the new layout and the scroll position so the view can restore it.
            it.isGridLayout = !it.isGridLayout
            setViewAction(
                PDFEditorActions.PDFPreviewLayoutSwitched(
                    isGrid = it.isGridLayout,
                    storedPosition = storedPosition
                )
            )
        }
    }

    private fun switchLabelVisibility() {
        currentPreviewUIModel?.let { uiModel ->
            uiModel.renderedPages.forEach {
                // Each page's flag is flipped on its own, and the unchanged model is republished
                // once per page, so three pages give three state emissions.
                it.isLabelVisible = !it.isLabelVisible
                setupSuccessState(rebuild = false)
            }
        }
    }

    private fun setupSuccessState(rebuild: Boolean = true) {
        viewModelScope.launch(dispatchers.main) {
            if (rebuild) {
                // Label visibility comes from the first page of the previous model, and the grid
                // flag from the previous model, both defaulting to true; if there are no bitmaps
                // or fetching them fails, the page list is empty.
                currentPreviewUIModel = PDFEditorPreviewUIModel(
                    renderedPages = repository.getPDFPagesAsBitmaps()?.getOrNull()?.map { bitmap ->
                        val labelVisible = currentPreviewUIModel?.renderedPages?.firstOrNull()?.isLabelVisible ?: true
                        PDFEditorPreviewRVModel(
                            renderedPage = bitmap,
                            isLabelVisible = labelVisible
                        )
                    } ?: listOf(),
                    isGridLayout = currentPreviewUIModel?.isGridLayout ?: true,
                    isPDFLocked = false,
                    isPDFBeenEdited = repository.isCurrentPDFBeenEdited
                )
            }
            // An empty default model is published if no model has been built yet.
            val uiState = PDFEditorStates.PDFPreviewSuccessState(
                uiModel = currentPreviewUIModel ?: PDFEditorPreviewUIModel()
            )
            setViewState(uiState)
        }
    }

    private fun showToast(message: String? = null) {
        // A null message is silently ignored.
        message?.let {
            setViewAction(PDFEditorActions.ShowToast(it))
        }
    }

    private fun generateScannedPagesToPDF(pagesPath: ArrayList<String>) {
        viewModelScope.launch {
            // No dispatcher is given, so this launches on the viewModelScope default; the callback
            // hands the generated file to the view so that it can be opened.
            repository.buildPDFFromImages(imageUris = pagesPath, createdPDFCallback = {
                setViewAction(PDFEditorActions.TryOpenGeneratedPDF(it))
                Log.d("PDFEditorPreview", "Successfully generated and sent pdf file from path: ${it.path}")
            })
        }
    }

    /**
     * Returns the launched Job; the deletion result is not reported to the view.
     */
    private fun deleteFile(path: String) =
        viewModelScope.launch {
            repository.deleteFileOrFolder(paths = listOf(path))
        }

    override fun obtainEvent(viewEvent: PDFEditorEvents) {
        // The share event is the only one routed to printOrShareCurrentPDF here, and it always
        // passes false, so the print flag is never set.
        when (viewEvent) {
            is PDFEditorEvents.PDFPreviewOpenPDF -> openPDFDocument(viewEvent.uri, viewEvent.password, viewEvent.isAfterEnteringPassword)
            is PDFEditorEvents.PDFPreviewSwitchLayoutManager -> switchLayoutManager(viewEvent.currentRVPosition)
            is PDFEditorEvents.PDFPreviewShareCurrentStatePDF -> printOrShareCurrentPDF(false)
            is PDFEditorEvents.PDFPreviewSwitchLabelVisibility -> switchLabelVisibility()
            is PDFEditorEvents.PDFPreviewSaveCurrentPDF -> saveCurrentPDFToFiles(viewEvent.exitAfterSaving, viewEvent.path)
            is PDFEditorEvents.PDFPreviewRefreshUIState -> setupSuccessState()
            is PDFEditorEvents.GenerateScannedPagesToPDF -> generateScannedPagesToPDF(viewEvent.pagesPath)
            is PDFEditorEvents.DeleteFile -> deleteFile(viewEvent.path)
        }
    }
}

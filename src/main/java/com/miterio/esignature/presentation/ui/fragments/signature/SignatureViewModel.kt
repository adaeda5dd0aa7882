/*
 * Backs a screen that lists signature, document and import tools and copies files the user picks
 * into app storage. At construction it builds the tool list once and publishes it as the success
 * state. Incoming events go through obtainEvent to one handler each; file handlers run on the IO
 * dispatcher, copy the Uri into a docs, cache or sign folder through fileManager, and may answer
 * with a one-off viewAction. A grid/list flag lives in its own StateFlow and is also written into
 * every list item, so the flag and the items share state.
 */
package com.miterio.esignature.presentation.ui.fragments.signature

import android.net.Uri
import android.util.Log
import com.miterio.esignature.R
import com.miterio.esignature.presentation.ui.fragments.signature.state.SignatureActions
import com.miterio.esignature.presentation.ui.fragments.signature.state.SignatureEvents
import com.miterio.esignature.presentation.ui.fragments.signature.state.SignatureStates
import com.miterio.esignature.presentation.ui.models.CategoryType
import com.miterio.esignature.presentation.ui.models.DataSignatureModel
import com.miterio.esignature.utils.TrialLimitsManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.viewmodel.BaseSharedViewModel
import utils.FileManager

/**
 * fileManager supplies the target folders and does every copy; trialLimitsManager is touched only
 * by the cache import.
 */
class SignatureViewModel @Inject constructor(
    private val fileManager: FileManager,
    private val trialLimitsManager: TrialLimitsManager
): BaseSharedViewModel<SignatureStates, SignatureActions, SignatureEvents>() {

    /**
     * Empty until the load coroutine assigns it; a layout switch before then only flips the flow.
     */
    private var listSignature: List<DataSignatureModel> = emptyList()
    /**
     * Starts false, so the first switch turns the grid on.
     */
    private val _isGridLayout = MutableStateFlow(false)
    val isGridLayout: StateFlow<Boolean> = _isGridLayout.asStateFlow()

    init {
        // Runs at construction, so the state is set without any event from the screen.
        loadSignatureScreenItems()
    }

    override fun obtainEvent(viewEvent: SignatureEvents) {
        when (viewEvent) {
            is SignatureEvents.SwitchLayoutManager -> { swapColumns() }
            is SignatureEvents.CreateFile -> { onCreateFile(viewEvent.uri) }
            is SignatureEvents.CreateFileInCache -> { onCreateFileInCache(viewEvent.uri, viewEvent.openAfterSave) }
            is SignatureEvents.CreateSignatureFromScan -> { createSignatureFromScan(viewEvent.uri) }
            is SignatureEvents.CreateListOfCachedImagesToGeneratePDF -> { onCreateListOfCachedImagesToGeneratePDF(viewEvent.imageList) }
        }
    }

    /**
     * Copies into the docs folder and sends no action back, whether or not the copy returns a
     * file.
     */
    private fun onCreateFile(uri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = fileManager.getDocsPath()
            fileManager.createFile(uri, path)
            Log.d("SavePDF", "created at $uri")
        }
    }

    private fun onCreateFileInCache(uri: Uri?, openAfterSave: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = fileManager.getCachePath()
            val file = fileManager.createFile(uri, path)
            // The trial counter goes up after every call, even when the copy gave null or the file
            // is not opened.
            trialLimitsManager.increaseImportPDFImagesAndScanTrialAttempts()
            // An action is sent only when both hold: openAfterSave true and a file came back.
            if (openAfterSave && file != null) viewAction = SignatureActions.OpenImportedFile(file)
        }
    }

    /**
     * Copies each string Uri into the cache and sends the resulting paths in input order. A null
     * copy is dropped, so three inputs with one failure give two paths. An empty list still sends
     * the action.
     */
    private fun onCreateListOfCachedImagesToGeneratePDF(list: ArrayList<String>): Job = viewModelScope.launch(Dispatchers.IO) {
        val newList: ArrayList<String> = arrayListOf()
        // The map result is not used; it only walks the list.
        list.map { uri ->
            val realUri = Uri.parse(uri)
            val path = fileManager.getCachePath()
            val file = fileManager.createFile(realUri, path)
            if (file != null) {
                newList.add(file.path)
            }
        }
        viewAction = SignatureActions.SendListOfCachedImagesToGeneratePDF(newList)
    }

    /**
     * Copies a scanned signature into the sign folder; a null result sends nothing.
     */
    private fun createSignatureFromScan(signature: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            val signPath = fileManager.getSignPath()
            val file = fileManager.createFile(signature, signPath)
            if (file != null) {
                viewAction = SignatureActions.OpenScannedSignature(file.path)
            }
        }
    }

    private fun swapColumns() {
        // The new value is read back below, so every item gets the flipped flag, e.g. false
        // becomes true on all nine items.
        _isGridLayout.value = !_isGridLayout.value
        // Проходим по каждому элементу списка и устанавливаем новое значение state
        listSignature.forEach { data ->
            // каждый model.isGridLayout будет равен _isGridLayout.value
            data.isGridLayout = _isGridLayout.value
        }
    }

    /**
     * Builds a fixed list of three headers and six tools, each header placed before its group. The
     * launch names no dispatcher.
     */
    private fun loadSignatureScreenItems(): Job =
        viewModelScope.launch {
            listSignature = listOf(
                DataSignatureModel.SignatureHeaderItemsModel(R.string.row_signature_signature_tools),
                DataSignatureModel.SignatureItemsModel(
                    R.drawable.ic_auto_signature,
                    R.string.row_signature_auto_signature,
                    R.string.row_signature_generate_e_sign_from_text,
                    CategoryType.AUTO_SIGNATURE
                ),
                DataSignatureModel.SignatureItemsModel(
                    R.drawable.ic_draw_signature,
                    R.string.row_signature_draw_signature,
                    R.string.row_signature_draw_e_sign_by_hand,
                    CategoryType.DRAW_SIGNATURE
                ),
                DataSignatureModel.SignatureItemsModel(
                    R.drawable.ic_scan_signature,
                    R.string.row_signature_scan_signature,
                    R.string.row_signature_scan_and_convert_to_digital,
                    CategoryType.SCAN_SIGNATURE
                ),
                DataSignatureModel.SignatureHeaderItemsModel(R.string.row_signature_document_tools),
                DataSignatureModel.SignatureItemsModel(
                    R.drawable.ic_scan_document,
                    R.string.row_signature_scan_document,
                    R.string.row_signature_scan_any_documents,
                    CategoryType.SCAN_DOCUMENT
                ),
                DataSignatureModel.SignatureHeaderItemsModel(R.string.row_signature_import_tools),
                DataSignatureModel.SignatureItemsModel(
                    R.drawable.ic_import_image,
                    R.string.row_signature_import_image,
                    R.string.row_signature_import_image_and_sign,
                    CategoryType.IMPORT_IMAGE
                ),
                DataSignatureModel.SignatureItemsModel(
                    R.drawable.ic_import_file,
                    R.string.row_signature_import_file,
                    R.string.row_signature_import_any_file_and_sign,
                    CategoryType.IMPORT_FILE
                )
            )
            // The state holds the same list instance that swapColumns later changes in place;
            // switching publishes no new state.
            viewState = SignatureStates.Success(listSignature)
        }
}

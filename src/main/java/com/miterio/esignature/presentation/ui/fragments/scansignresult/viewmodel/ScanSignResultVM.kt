/*
 * Turns a scanned signature image into a background-free bitmap and lets the screen save or
 * discard it. SetupSign copies the image into the cache, records that copy's path and starts
 * erasing. The other events re-erase at a new size, cancel, save or delete. All of them except
 * cancel read that cached path, so SetupSign must come first.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import extensions.toBitmap
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repostiory.StorageRepository
import ui.viewmodel.BaseSharedViewModel
import utils.FileManager
import utils.SaveSignatureHelper

class ScanSignResultVM @Inject constructor(
    private val fileManager: FileManager,
    private val storageRepository: StorageRepository,
    private val saveSignatureHelper: SaveSignatureHelper,
) : BaseSharedViewModel<ScanSignResultStates, ScanSignResultActions, ScanSignResultEvents>(
    initialState = ScanSignResultStates.Loading
) {
    /**
     * Holds the latest erase run so that a new size or a cancel event can stop it.
     */
    private var currentJob: Job? = null

    /**
     * Stays empty until setupSign copies a file. While it is empty, erasing and saving only log.
     */
    private var pathToSign: String = ""

    private fun removeBackgroundFromSign(eraserSize: Float = 0.2f) {
        if (pathToSign != "") {
            // Cancelling first means only the newest size can post Success. Without it, an older
            // run that finishes later would overwrite the result.
            currentJob?.cancel()
            currentJob = viewModelScope.launch(Dispatchers.Default) {
                // An undecodable file ends the run quietly and leaves the state unchanged.
                val bitmapToErase = File(pathToSign).toBitmap() ?: return@launch
                val resultSign = storageRepository.removeSignBackground(bitmapToErase, eraserSize)
                setViewState(ScanSignResultStates.Success(resultSign))
                Log.d("ScannedSignature", "eraser size = $eraserSize, setup success state and send bitmap with path: $pathToSign")
            }
        } else {
            Log.d("ScannedSignature", "bitmap with empty path")
        }
    }

    private fun setupSign(signPath: String) = viewModelScope.launch(Dispatchers.IO) {
        val uri = Uri.parse(signPath)
        val file = fileManager.createFile(uri, fileManager.getCachePath())
        // If the copy fails, the earlier path is kept, so erasing reuses the old file.
        if (file != null) {
            pathToSign = file.path
        }
        Log.d("ScannedSignature", "variable pathToSign now has path: $pathToSign")
        removeBackgroundFromSign()
    }

    private fun deleteSign() = viewModelScope.launch(Dispatchers.IO) {
        // The path is not reset after deletion, so a later save still passes its check.
        storageRepository.deleteFileOrFolder(listOf(pathToSign))
        Log.d("ScannedSignature", "view destroyed, deleted sign from cache path: $pathToSign")
    }

    private fun saveSign(sign: Bitmap) = viewModelScope.launch(Dispatchers.IO) {
        // The bitmap saved is the one passed in, not the cached file.
        if (pathToSign == "") {
            Log.d("ScannedSignature", "Signature save error")
        } else {
            saveSignatureHelper.createSignBitmapAsPNG(sign)
            Log.d("ScannedSignature", "Signature was successfully saved!")
        }
    }

    override fun obtainEvent(viewEvent: ScanSignResultEvents) {
        when (viewEvent) {
            is ScanSignResultEvents.CancelCurrentErasing -> {
                currentJob?.cancel()
            }
            is ScanSignResultEvents.EditEraserSize -> removeBackgroundFromSign(eraserSize = viewEvent.eraserSize)
            is ScanSignResultEvents.SetupSign -> setupSign(viewEvent.signPath)
            is ScanSignResultEvents.DeleteSign -> deleteSign()
            is ScanSignResultEvents.SaveSign -> saveSign(viewEvent.sign)
        }
    }
}

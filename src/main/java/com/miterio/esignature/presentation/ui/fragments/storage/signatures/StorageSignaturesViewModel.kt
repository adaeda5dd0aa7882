/*
 * Loads saved signatures from StorageRepository and publishes Success with the list, or Empty when
 * there are none. The fragment sends its requests as events, and obtainEvent routes each one to a
 * coroutine in viewModelScope. A deletion is followed by a fresh load, so the state always shows
 * what storage holds after the removal. Sharing writes the bitmap to a temporary file and emits a
 * ShareImage action.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.signatures

import android.graphics.Bitmap
import javax.inject.Inject
import kotlinx.coroutines.launch
import repostiory.StorageRepository
import states.StorageSignsActions
import states.StorageSignsEvents
import states.StorageSignsStates
import ui.viewmodel.BaseSharedViewModel

class StorageSignaturesViewModel @Inject constructor(
    private val storageRepository: StorageRepository
) : BaseSharedViewModel<StorageSignsStates, StorageSignsActions, StorageSignsEvents>() {

    private fun loadSignatures() = viewModelScope.launch {
        val list = storageRepository.getAllSigns()
        if (list.isNotEmpty()) {
            // The Success list comes from a second getAllSigns call, not from the list that was
            // checked above.
            setViewState(StorageSignsStates.Success(storageRepository.getAllSigns()))
        } else setViewState(StorageSignsStates.Empty)
    }

    private fun deleteSignature(path: String) = viewModelScope.launch {
        storageRepository.deleteFileOrFolder(listOf(path))
        // The reload starts only after deleteFileOrFolder returns.
        loadSignatures()
    }

    private fun shareCurrentState(bitmap: Bitmap) = viewModelScope.launch {
        val shareFile = storageRepository.createTempBitmapFile(bitmap)
        // If no temporary file was created, no share action is emitted.
        shareFile?.let {
            setViewAction(StorageSignsActions.ShareImage(it))
        }
    }

    override fun obtainEvent(viewEvent: StorageSignsEvents) {
        when (viewEvent) {
            is StorageSignsEvents.ShareCurrentState -> shareCurrentState(viewEvent.bitmap)
            is StorageSignsEvents.DeleteSignature -> deleteSignature(viewEvent.signPath)
            StorageSignsEvents.LoadSignaturesList -> loadSignatures()
        }
    }

    init {
        // Loads once when the view model is created, before any event arrives.
        loadSignatures()
    }
}

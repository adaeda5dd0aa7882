/*
 * Drives a folder picker for moving the selected documents. The view sends events to obtainEvent,
 * which hands each one to a private handler. Handlers update currentPath or selectedPaths, then
 * publish either a view state (a folder list or empty) or a one-off action (toolbar title, back
 * step, dismiss). Send SetSelectedPaths before LoadDocs, because the list is read when loading
 * runs.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.move

import com.miterio.esignature.R
import extensions.extractPreviousPath
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import models.DataStorageDocumentsModel
import repostiory.StorageRepository
import states.StorageDocsMoveActions
import states.StorageDocsMoveEvents
import states.StorageDocsMoveStates
import ui.viewmodel.BaseSharedViewModel
import utils.FileManager
import utils.ResourceProvider
import java.io.File
import javax.inject.Inject

class StorageDocumentsMoveViewModel @Inject constructor(
    private val storageRepository: StorageRepository,
    private val fileManager: FileManager,
    private val resourceProvider: ResourceProvider,
) : BaseSharedViewModel<StorageDocsMoveStates, StorageDocsMoveActions, StorageDocsMoveEvents>() {

    /**
     * Null stands for the documents root from fileManager.getDocsPath, which each repository call
     * falls back to.
     */
    private var currentPath: String? = null
    private var selectedPaths: List<String> = emptyList()

    private fun loadAllDocuments(): Job = viewModelScope.launch {
        // Keeps only folders and leaves out any folder being moved, so a selected folder cannot be
        // picked as its own destination.
        val result = storageRepository.getAllDocs(currentPath ?: fileManager.getDocsPath())
            .filterIsInstance<DataStorageDocumentsModel.StorageDocumentsItemModel>()
            .filter { it.file.isDirectory && !selectedPaths.contains(it.file.path) }

        setViewState(
            if (result.isEmpty()) StorageDocsMoveStates.Empty
            else StorageDocsMoveStates.Success(
                result,
                currentPath.toString()
            )
        )
    }

    private fun createFolder(name: String): Job = viewModelScope.launch {
        storageRepository.createFolder(name, currentPath ?: fileManager.getDocsPath())
        // Reloads so the new folder appears; this starts its own coroutine and is not awaited
        // here.
        loadAllDocuments()
    }

    private fun setCurrentPath(path: String?) {
        currentPath = path
        setViewAction(
            StorageDocsMoveActions.UpdateToolbarTitle(
                if (!path.isNullOrEmpty() && path != fileManager.getDocsPath())
                    File(path).nameWithoutExtension
                else resourceProvider.getString(R.string.fragment_storage_move)
            )
        )
    }

    private fun navigateBackMoveDialog() {
        val previousPath = currentPath?.extractPreviousPath()

        // Going up stops at the root directory. When there is no usable parent, the dialog is
        // dismissed and currentPath stays as it was. This branch sets currentPath directly rather
        // than through setCurrentPath, so no toolbar title update is sent.
        val action = if (!previousPath.isNullOrEmpty() && previousPath != fileManager.getRootDir()) {
            currentPath = previousPath
            loadAllDocuments()
            StorageDocsMoveActions.OnBackNavigated(previousPath)
        } else {
            StorageDocsMoveActions.DismissMovingDialog()
        }

        setViewAction(action)
    }

    private fun navigateToFolder(path: String?) {
        setCurrentPath(path)
        loadAllDocuments()
    }

    private fun moveFiles(): Job = viewModelScope.launch {
        storageRepository.moveFiles(selectedPaths, currentPath)
        // Sent only after moveFiles returns, so the dialog closes once the move call completes.
        setViewAction(
            StorageDocsMoveActions.DismissMovingDialog(true, true)
        )
    }

    override fun obtainEvent(viewEvent: StorageDocsMoveEvents) {
        when (viewEvent) {
            is StorageDocsMoveEvents.LoadDocs -> loadAllDocuments()
            is StorageDocsMoveEvents.SetCurrentPath -> setCurrentPath(viewEvent.path)
            is StorageDocsMoveEvents.SetSelectedPaths -> selectedPaths = viewEvent.paths
            is StorageDocsMoveEvents.CreateFolder -> createFolder(viewEvent.name)
            is StorageDocsMoveEvents.NavigateBackMoveDialog -> navigateBackMoveDialog()
            is StorageDocsMoveEvents.MoveFiles -> moveFiles()
            is StorageDocsMoveEvents.NavigateToFolder -> navigateToFolder(viewEvent.path)
        }
    }

}

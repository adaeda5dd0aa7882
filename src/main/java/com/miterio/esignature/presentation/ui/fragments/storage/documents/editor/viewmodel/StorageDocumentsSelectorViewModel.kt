/*
 * Drives a document picker screen: getFolderContent publishes Loading, lists a folder's documents
 * on a background dispatcher, then publishes Empty or Success, while obtainEvent turns UI events
 * into selection updates, folder changes and delete, move or send actions. The selected paths and
 * current folder live in fields shared by these handlers, so SetSelectionsIds must come before
 * DeleteItems, OpenMoveDialog or SendFiles for those to act on the intended items.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.viewmodel

import android.util.Log
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.StorageDocumentsSelectorActions
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.StorageDocumentsSelectorEvents
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.StorageDocumentsSelectorStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repostiory.StorageRepository
import java.io.File
import javax.inject.Inject
import ui.viewmodel.BaseSharedViewModel
import utils.AppDispatchers
import utils.FileManager

class StorageDocumentsSelectorViewModel @Inject constructor(
    private val fileManager: FileManager,
    private val storageRepository: StorageRepository,
    private val appDispatchers: AppDispatchers
) : BaseSharedViewModel<StorageDocumentsSelectorStates, StorageDocumentsSelectorActions, StorageDocumentsSelectorEvents>() {

    /**
     * Read again inside the loading coroutine, so a SetCurrentPath handled before it runs changes
     * which folder is listed; null there falls back to the docs path.
     */
    private var currentPath: String? = null
    private var selectedPaths: List<String> = emptyList()

    fun getFolderContent(path: String) {
        currentPath = path

        setViewState(StorageDocumentsSelectorStates.Loading)

        viewModelScope.launch(appDispatchers.default) {
            // Zero-length files under the root are removed first so they never show up in the
            // listing that follows.
            storageRepository.removeCorruptedFilesWithZeroLength(fileManager.getRootDir())
            val resultList = storageRepository.getAllDocs(currentPath ?: fileManager.getDocsPath())
            setupViewState(resultList)
            Log.d("CurrentPath", currentPath.toString())
        }
    }


    /**
     * A null result and an empty list both map to Empty.
     */
    private fun setupViewState(resultList: List<Any>?) {
        setViewState(
            if (resultList.isNullOrEmpty()) StorageDocumentsSelectorStates.Empty
            else StorageDocumentsSelectorStates.Success(resultList)
        )
    }


    private fun setCurrentPath(path: String?) {
        this.currentPath = path
    }


    /**
     * OnSuccessEditItems is sent only after deleteFileOrFolder returns, so the screen refreshes
     * after the files are gone.
     */
    private fun deleteItems(): Job = viewModelScope.launch(appDispatchers.default) {
        storageRepository.deleteFileOrFolder(selectedPaths)
        setViewAction(StorageDocumentsSelectorActions.OnSuccessEditItems)
    }

    private fun sendFiles() {
        val files = mutableListOf<File>()
        // One path gives OnSendFile; zero or several go to OnSendFiles, so an empty selection
        // sends an empty list.
        if (selectedPaths.size == 1) {
            val file = File(selectedPaths.first())
            setViewAction(StorageDocumentsSelectorActions.OnSendFile(file))
        } else {
            selectedPaths.forEach {
                files.add(File(it))
            }
            setViewAction(StorageDocumentsSelectorActions.OnSendFiles(files))
        }

    }

    override fun obtainEvent(viewEvent: StorageDocumentsSelectorEvents) {
        when (viewEvent) {
            is StorageDocumentsSelectorEvents.SetSelectionsIds -> selectedPaths =
                viewEvent.value?.filterIsInstance<String>().orEmpty()
            is StorageDocumentsSelectorEvents.DeleteItems -> deleteItems()
            is StorageDocumentsSelectorEvents.SetCurrentPath -> setCurrentPath(viewEvent.path)
            is StorageDocumentsSelectorEvents.OpenMoveDialog -> setViewAction(
                StorageDocumentsSelectorActions.OpenMoveDialog(
                    selectedPaths
                )
            )
            is StorageDocumentsSelectorEvents.SendFiles -> sendFiles()
        }
    }
}

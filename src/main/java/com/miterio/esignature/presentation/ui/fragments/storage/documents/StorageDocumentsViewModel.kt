/*
 * Keeps the current folder path and search text, and turns StorageDocsEvents into repository
 * calls, view states and toolbar actions. A null currentPath means the root folder, which every
 * repository call resolves through fileManager.getDocsPath(). Creating a folder or file and
 * changing the query all finish by calling loadAllDocuments, which emits Empty or a Success
 * holding either the filtered or the full listing. SetCurrentPath updates only the path and
 * toolbar, so a LoadDocs event must follow for the list to change.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents

import android.net.Uri
import com.miterio.esignature.core.R
import com.miterio.esignature.utils.TrialLimitsManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repostiory.StorageRepository
import states.StorageDocsActions
import states.StorageDocsEvents
import states.StorageDocsStates
import ui.viewmodel.BaseSharedViewModel
import utils.FileManager
import utils.ResourceProvider

class StorageDocumentsViewModel @Inject constructor(
    private val storageRepository: StorageRepository,
    private val fileManager: FileManager,
    private val resourceProvider: ResourceProvider,
    private val trialLimitsManager: TrialLimitsManager
) : BaseSharedViewModel<StorageDocsStates, StorageDocsActions, StorageDocsEvents>() {

    /**
     * Null stands for the root documents folder and is replaced by fileManager.getDocsPath() at
     * every use.
     */
    private var currentPath: String? = null
    /**
     * An empty string means no filter. Only checkQuery changes it.
     */
    private var filterPredicate: String = ""


    /**
     * The Empty check uses the unfiltered listing, so a folder with documents but no matches emits
     * Success with an empty list. For the root folder currentPath is null, so toString() passes
     * the text "null" as the path.
     */
    private fun loadAllDocuments(): Job = viewModelScope.launch {
        val result = storageRepository.getAllDocs(currentPath ?: fileManager.getDocsPath())
        if (result.isEmpty()) {
            setViewState(StorageDocsStates.Empty)
            return@launch
        }

        // A non-empty search query shows only the matching documents
        if (filterPredicate != "") {
            val filtered = storageRepository.getAllDocsQuery(
                currentPath ?: fileManager.getDocsPath(), filterPredicate
            )
            setViewState(
                StorageDocsStates.Success(
                    filtered,
                    currentPath.toString()
                )
            )
            return@launch
        }

        // The listing is requested again here rather than reusing result.
        val notFiltered = storageRepository.getAllDocs(currentPath ?: fileManager.getDocsPath())
        setViewState(
            StorageDocsStates.Success(
                notFiltered,
                currentPath.toString()
            )
        )
    }

    private fun createFolder(
        name: String
    ): Job = viewModelScope.launch {
        storageRepository.createFolder(name, path = currentPath ?: fileManager.getDocsPath())
        // The reload starts as a separate coroutine, so the returned Job completes without waiting
        // for it.
        loadAllDocuments()
    }

    /**
     * A path of "/docs/Contracts" gives the title "Contracts" and shows the back button. A null or
     * empty path gives the storage menu title and hides the back button.
     */
    private fun setCurrentPath(path: String?) {
        currentPath = path
        setViewAction(
            StorageDocsActions.UpdateToolbarState(
                name =
                if (!path.isNullOrEmpty()) File(path).nameWithoutExtension
                else resourceProvider.getString(R.string.bottom_nav_menu_storage),
                isBackButtonVisible = !path.isNullOrEmpty()
            )
        )
    }

    private fun createFile(uri: Uri?): Job = viewModelScope.launch {
        storageRepository.createFile(
            uri = uri,
            currentPath = (currentPath ?: fileManager.getDocsPath())
        )

        // Counted on every CreateFile event, whatever the uri holds.
        trialLimitsManager.increaseImportPDFImagesAndScanTrialAttempts()

        loadAllDocuments()
    }

    /**
     * A null query changes nothing. An empty string clears the filter and reloads the full
     * listing.
     */
    private fun checkQuery(query: String?) {
        if (query != null) {
            filterPredicate = query
            loadAllDocuments()
        }
    }

    private fun openSelector() {
        // The view always receives a concrete folder path, never null.
        setViewAction(StorageDocsActions.OpenSelector(currentPath ?: fileManager.getDocsPath()))
    }


    override fun obtainEvent(viewEvent: StorageDocsEvents) {
        when (viewEvent) {
            is StorageDocsEvents.LoadDocs -> loadAllDocuments()
            is StorageDocsEvents.SetCurrentPath -> setCurrentPath(viewEvent.path)
            is StorageDocsEvents.CreateFolder -> createFolder(viewEvent.name)
            is StorageDocsEvents.OpenSelector -> openSelector()
            is StorageDocsEvents.CreateFile -> createFile(viewEvent.uri)
            is StorageDocsEvents.SearchQuery -> checkQuery(viewEvent.searchByPredicate)
        }

    }
}

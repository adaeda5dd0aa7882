/*
 * Sealed event types fed into the storage documents logic, covering search, folder and file
 * creation, path changes, loading and opening the selector.
 */
package states

import android.net.Uri

sealed class StorageDocsEvents {
    data class SearchQuery(
        val searchByPredicate: String?
    ): StorageDocsEvents()
    data class CreateFolder(
        val name: String
    ): StorageDocsEvents()
    data class CreateFile(
        val uri: Uri?
    ): StorageDocsEvents()
    data class SetCurrentPath(val path: String?): StorageDocsEvents()
    /**
     * Events without data are objects, so each is one shared instance.
     */
    object LoadDocs: StorageDocsEvents()
    object OpenSelector: StorageDocsEvents()
}

/*
 * Sealed action types the storage documents screen receives: toolbar updates and selector
 * requests.
 */
package states

sealed class StorageDocsActions {
    data class UpdateToolbarState(
        val name: String,
        val isBackButtonVisible: Boolean
    ): StorageDocsActions()
    data class OpenSelector(
        val currentPath: String
    ): StorageDocsActions()
}

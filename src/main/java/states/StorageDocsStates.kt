/*
 * Either no listing, or the entries shown for currentPath.
 */
package states

sealed class StorageDocsStates {
    object Empty : StorageDocsStates()
    data class Success(
        val list: List<Any>,
        val currentPath: String
    ) : StorageDocsStates()
}

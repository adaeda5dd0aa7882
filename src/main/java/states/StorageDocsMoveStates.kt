/*
 * Either no listing, or a possibly null entry list with its path.
 */
package states

sealed class StorageDocsMoveStates {
    object Empty : StorageDocsMoveStates()
    data class Success(
        val list: List<Any>?,
        val currentPath: String
    ) : StorageDocsMoveStates()
}

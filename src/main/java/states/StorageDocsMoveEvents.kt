/*
 * Sealed event types driving the move dialog: setting the selected paths, navigating folders,
 * loading, creating a folder and moving files.
 */
package states

sealed class StorageDocsMoveEvents {
    data class SetSelectedPaths(
        val paths: List<String>
    ): StorageDocsMoveEvents()
    data class SetCurrentPath(val path: String?): StorageDocsMoveEvents()
    data class NavigateToFolder(val path: String): StorageDocsMoveEvents()
    /**
     * Events without data are objects, so each is one shared instance.
     */
    object NavigateBackMoveDialog: StorageDocsMoveEvents()
    object LoadDocs: StorageDocsMoveEvents()
    data class CreateFolder(
        val name: String
    ): StorageDocsMoveEvents()
    object MoveFiles: StorageDocsMoveEvents()
}

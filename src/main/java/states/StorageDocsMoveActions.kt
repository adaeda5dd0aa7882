/*
 * Sealed action types for the move dialog: title changes, back navigation, selector opening and
 * dismissal.
 */
package states

sealed class StorageDocsMoveActions {
    data class UpdateToolbarTitle(
        val title: String
    ): StorageDocsMoveActions()
    data class OnBackNavigated(
        val path: String
    ): StorageDocsMoveActions()
    data class OpenSelector(
        val currentPath: String
    ): StorageDocsMoveActions()
    /**
     * Both flags default to false when omitted.
     */
    data class DismissMovingDialog(
        val isAfterMoving: Boolean = false,
        val shouldPopBackStack: Boolean = false
    ): StorageDocsMoveActions()
}

/*
 * Sealed set of messages passed through ToolbarEventsManager: the data classes carry a toolbar
 * setting such as a title, a back-click action, or visibility and enabled flags, while the objects
 * are argument-free click notifications. Because the class is sealed, a when over it can be
 * exhaustive.
 */
package smm.signature.android.toolbar

sealed class ToolbarEvents {
    data class OnTitleChanged(val title: String) : ToolbarEvents()

    /**
     * Data-class equality compares this lambda by reference, not by its code.
     */
    data class OverrideBackClick(val click: () -> Unit) : ToolbarEvents()

    data class AddButtonVisibility(val isVisible: Boolean) : ToolbarEvents()

    data class SetBackButtonVisibility(val isVisible: Boolean) : ToolbarEvents()

    data class CreateFolderVisibility(val isVisible: Boolean) : ToolbarEvents()

    data class EditDocumentVisibility(val isVisible: Boolean) : ToolbarEvents()

    data class OnSwitchLayoutButtonState(val isEnabled: Boolean, val isGridLayout: Boolean) : ToolbarEvents()

    data class OnShareButtonVisibility(val isVisible: Boolean) : ToolbarEvents()

    data class OnDeleteButtonVisibility(val isVisible: Boolean) : ToolbarEvents()

    data class OnSaveButtonState(val isEnabled: Boolean) : ToolbarEvents()

    data class OnSaveButtonVisibility(val isVisible: Boolean) : ToolbarEvents()

    data class ToolbarElevationChanged(val isScrollOnTop: Boolean) : ToolbarEvents()

    /**
     * Each object is one shared instance, so these events carry no data and compare by identity.
     */
    object OnShareButtonClicked : ToolbarEvents()

    object OnAddDocumentButtonClicked : ToolbarEvents()

    object OnCreateFolderClicked : ToolbarEvents()

    object OnSwitchLayoutButtonClicked : ToolbarEvents()

    object OnEditDocumentButtonClicked : ToolbarEvents()

    object OnSaveButtonClicked : ToolbarEvents()

    object OnDeleteSignButtonClicked : ToolbarEvents()
}

/*
 * Requests to the document selector: set the selected IDs or the current path, or send, delete or
 * move the selected items.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor

sealed class StorageDocumentsSelectorEvents{
    class SetSelectionsIds(val value:List<String>) : StorageDocumentsSelectorEvents()
    object SendFiles : StorageDocumentsSelectorEvents()
    object DeleteItems : StorageDocumentsSelectorEvents()
    object OpenMoveDialog : StorageDocumentsSelectorEvents()
    data class SetCurrentPath(val path:String?) : StorageDocumentsSelectorEvents()
}

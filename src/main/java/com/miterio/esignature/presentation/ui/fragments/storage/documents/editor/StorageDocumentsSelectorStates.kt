/*
 * List states for the selector: loading, empty, or a mixed list of models.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor

sealed class StorageDocumentsSelectorStates{
    data class Success(val result:List<Any>) : StorageDocumentsSelectorStates()
    object Loading : StorageDocumentsSelectorStates()
    object Empty : StorageDocumentsSelectorStates()
}

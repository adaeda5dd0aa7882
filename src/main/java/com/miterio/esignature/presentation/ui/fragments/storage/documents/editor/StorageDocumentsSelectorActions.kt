/*
 * Results the document selector reports back: files to send, one or many, paths for the move
 * dialog, and whether editing the selected items succeeded or failed.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor

import java.io.File

sealed class StorageDocumentsSelectorActions{
    data class OnSendFiles(val listFiles:List<File>):StorageDocumentsSelectorActions()
    object OnErrorEditItems:StorageDocumentsSelectorActions()
    object OnSuccessEditItems:StorageDocumentsSelectorActions()
    data class OpenMoveDialog(val paths:List<String>):StorageDocumentsSelectorActions()
    data class OnSendFile(val file:File):StorageDocumentsSelectorActions()
}

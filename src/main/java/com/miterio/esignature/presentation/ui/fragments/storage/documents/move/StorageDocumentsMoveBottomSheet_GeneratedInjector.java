/*
 * Declares the single hook through which a StorageDocumentsMoveBottomSheet receives its injected
 * fields.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.move;

public interface StorageDocumentsMoveBottomSheet_GeneratedInjector {
  void injectStorageDocumentsMoveBottomSheet(StorageDocumentsMoveBottomSheet storageDocumentsMoveBottomSheet);
}

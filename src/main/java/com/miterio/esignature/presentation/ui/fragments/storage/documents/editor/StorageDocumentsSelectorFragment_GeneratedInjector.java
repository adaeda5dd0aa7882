/*
 * Declares one method that injects dependencies into a StorageDocumentsSelectorFragment instance.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor;

public interface StorageDocumentsSelectorFragment_GeneratedInjector {
  void injectStorageDocumentsSelectorFragment(
      StorageDocumentsSelectorFragment storageDocumentsSelectorFragment);
}

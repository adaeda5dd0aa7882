package com.miterio.esignature.presentation.ui.fragments.storage.documents;

/**
 * Each call fills this fragment's injectable members from the component that implements the
 * interface.
 */
public interface StorageDocumentsFragment_GeneratedInjector {
  void injectStorageDocumentsFragment(StorageDocumentsFragment storageDocumentsFragment);
}

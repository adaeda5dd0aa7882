/*
 * Declares one method that injects dependencies into a StorageContainerFragment.
 */
package com.miterio.esignature.presentation.ui.fragments.storage;

public interface StorageContainerFragment_GeneratedInjector {
  void injectStorageContainerFragment(StorageContainerFragment storageContainerFragment);
}

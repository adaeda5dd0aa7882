/*
 * Declares the single method used to inject a StorageSignaturesFragment's members.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.signatures;

public interface StorageSignaturesFragment_GeneratedInjector {
  void injectStorageSignaturesFragment(StorageSignaturesFragment storageSignaturesFragment);
}

/*
 * Builds StorageSignaturesViewModel instances for Dagger from a single repository provider. The
 * provider is read afresh on each get() call, and its value is passed through newInstance to the
 * view model's constructor.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.signatures;

import dagger.internal.Factory;

import javax.inject.Provider;

import repostiory.StorageRepository;

public final class StorageSignaturesViewModel_Factory implements Factory<StorageSignaturesViewModel> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  public StorageSignaturesViewModel_Factory(
      Provider<StorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public StorageSignaturesViewModel get() {
    return newInstance(storageRepositoryProvider.get());
  }

  public static StorageSignaturesViewModel_Factory create(
      Provider<StorageRepository> storageRepositoryProvider) {
    return new StorageSignaturesViewModel_Factory(storageRepositoryProvider);
  }

  /**
   * Static, so a caller that holds a StorageRepository can build the view model directly; get()
   * uses this method as well.
   */
  public static StorageSignaturesViewModel newInstance(StorageRepository storageRepository) {
    return new StorageSignaturesViewModel(storageRepository);
  }
}

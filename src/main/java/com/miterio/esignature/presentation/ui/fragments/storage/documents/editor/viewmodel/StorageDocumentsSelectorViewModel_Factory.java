/*
 * Builds StorageDocumentsSelectorViewModel instances for Dagger. The factory keeps three
 * providers, and each get() call reads one value from each of them. It then passes those values to
 * newInstance, which calls the view model's constructor.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import repostiory.StorageRepository;

import utils.AppDispatchers;
import utils.FileManager;

public final class StorageDocumentsSelectorViewModel_Factory implements Factory<StorageDocumentsSelectorViewModel> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public StorageDocumentsSelectorViewModel_Factory(Provider<FileManager> fileManagerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public StorageDocumentsSelectorViewModel get() {
    // Providers are read in constructor-parameter order: file manager, repository, dispatchers.
    // Whether each get() yields a new or shared object depends on the provider's binding scope,
    // not on this factory.
    return newInstance(fileManagerProvider.get(), storageRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static StorageDocumentsSelectorViewModel_Factory create(
      Provider<FileManager> fileManagerProvider, Provider<StorageRepository> storageRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new StorageDocumentsSelectorViewModel_Factory(fileManagerProvider, storageRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * wrapping them in providers.
   */
  public static StorageDocumentsSelectorViewModel newInstance(FileManager fileManager,
      StorageRepository storageRepository, AppDispatchers appDispatchers) {
    return new StorageDocumentsSelectorViewModel(fileManager, storageRepository, appDispatchers);
  }
}

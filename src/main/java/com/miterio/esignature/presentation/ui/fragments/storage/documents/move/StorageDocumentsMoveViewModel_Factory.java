/*
 * Builds StorageDocumentsMoveViewModel instances for Dagger from three providers. create wraps the
 * providers in a factory, get reads one value from each, and newInstance passes them to the view
 * model's constructor.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.move;

import dagger.internal.Factory;

import javax.inject.Provider;

import repostiory.StorageRepository;

import utils.FileManager;
import utils.ResourceProvider;

public final class StorageDocumentsMoveViewModel_Factory implements Factory<StorageDocumentsMoveViewModel> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StorageDocumentsMoveViewModel_Factory(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<ResourceProvider> resourceProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StorageDocumentsMoveViewModel get() {
    // Each call reads every provider again, so the returned view model gets the dependencies the
    // providers supply at that moment rather than ones stored in the factory.
    return newInstance(storageRepositoryProvider.get(), fileManagerProvider.get(), resourceProvider.get());
  }

  public static StorageDocumentsMoveViewModel_Factory create(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<ResourceProvider> resourceProvider) {
    return new StorageDocumentsMoveViewModel_Factory(storageRepositoryProvider, fileManagerProvider, resourceProvider);
  }

  /**
   * Static helper usable without a factory when all three dependencies are already in hand; get()
   * delegates here, in repository, file manager, resource order.
   */
  public static StorageDocumentsMoveViewModel newInstance(StorageRepository storageRepository,
      FileManager fileManager, ResourceProvider resourceProvider) {
    return new StorageDocumentsMoveViewModel(storageRepository, fileManager, resourceProvider);
  }
}

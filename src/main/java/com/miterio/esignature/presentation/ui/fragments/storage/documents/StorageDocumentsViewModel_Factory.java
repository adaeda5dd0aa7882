/*
 * Builds StorageDocumentsViewModel objects by constructor injection. Four Providers are held, and
 * each get() pulls one value from each of them in parameter order and passes them to
 * newInstance(), which calls the constructor. create() and the constructor take the same
 * arguments. newInstance() lets callers supply ready-made values.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents;

import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import repostiory.StorageRepository;

import utils.FileManager;
import utils.ResourceProvider;

public final class StorageDocumentsViewModel_Factory implements Factory<StorageDocumentsViewModel> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public StorageDocumentsViewModel_Factory(Provider<StorageRepository> storageRepositoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.resourceProvider = resourceProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  @Override
  public StorageDocumentsViewModel get() {
    // Nothing is cached here, so every get() returns a new view model. A single shared instance
    // would need scoping outside this class.
    return newInstance(storageRepositoryProvider.get(), fileManagerProvider.get(), resourceProvider.get(), trialLimitsManagerProvider.get());
  }

  public static StorageDocumentsViewModel_Factory create(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new StorageDocumentsViewModel_Factory(storageRepositoryProvider, fileManagerProvider, resourceProvider, trialLimitsManagerProvider);
  }

  public static StorageDocumentsViewModel newInstance(StorageRepository storageRepository,
      FileManager fileManager, ResourceProvider resourceProvider,
      TrialLimitsManager trialLimitsManager) {
    // The argument order here must match the StorageDocumentsViewModel constructor. All four
    // parameters have distinct types, so a mismatch would fail to compile.
    return new StorageDocumentsViewModel(storageRepository, fileManager, resourceProvider, trialLimitsManager);
  }
}

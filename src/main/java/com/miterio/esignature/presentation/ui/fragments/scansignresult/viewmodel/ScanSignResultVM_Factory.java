/*
 * Builds ScanSignResultVM objects from a file manager, a storage repository and a signature-save
 * helper. On every call, get resolves all three from the stored Providers and passes them to
 * newInstance, which calls the constructor with the arguments in that order. create is only a
 * static shortcut for the constructor.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import repostiory.StorageRepository;

import utils.FileManager;
import utils.SaveSignatureHelper;

public final class ScanSignResultVM_Factory implements Factory<ScanSignResultVM> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<SaveSignatureHelper> saveSignatureHelperProvider;

  public ScanSignResultVM_Factory(Provider<FileManager> fileManagerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<SaveSignatureHelper> saveSignatureHelperProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.saveSignatureHelperProvider = saveSignatureHelperProvider;
  }

  /**
   * Asks every provider again on each call and constructs a fresh object, so repeated calls yield
   * distinct view models.
   */
  @Override
  public ScanSignResultVM get() {
    return newInstance(fileManagerProvider.get(), storageRepositoryProvider.get(), saveSignatureHelperProvider.get());
  }

  public static ScanSignResultVM_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<SaveSignatureHelper> saveSignatureHelperProvider) {
    return new ScanSignResultVM_Factory(fileManagerProvider, storageRepositoryProvider, saveSignatureHelperProvider);
  }

  /**
   * Can be used without providers when the three collaborators are already at hand.
   */
  public static ScanSignResultVM newInstance(FileManager fileManager,
      StorageRepository storageRepository, SaveSignatureHelper saveSignatureHelper) {
    return new ScanSignResultVM(fileManager, storageRepository, saveSignatureHelper);
  }
}

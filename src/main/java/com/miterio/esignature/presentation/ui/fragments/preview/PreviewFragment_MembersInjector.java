/*
 * Fills three dependency fields of a PreviewFragment by taking one object from each stored
 * Provider and assigning it straight into the fragment's fields. The create method and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs, so a
 * provider that fails does so at that point rather than at construction. The static inject methods
 * do the plain field writes and can be called on their own with values resolved elsewhere.
 */
package com.miterio.esignature.presentation.ui.fragments.preview;

import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesViewModel;
import com.miterio.esignature.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.FileManager;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<StorageSignaturesViewModel> storageSignsViewModelProvider;

  public PreviewFragment_MembersInjector(Provider<FileManager> fileManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<StorageSignaturesViewModel> storageSignsViewModelProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.storageSignsViewModelProvider = storageSignsViewModelProvider;
  }

  public static MembersInjector<PreviewFragment> create(Provider<FileManager> fileManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<StorageSignaturesViewModel> storageSignsViewModelProvider) {
    return new PreviewFragment_MembersInjector(fileManagerProvider, dialogHelperProvider, storageSignsViewModelProvider);
  }

  /**
   * Calls get on each provider once per injection, in field order. If a later provider throws, the
   * earlier fields are already set.
   */
  @Override
  public void injectMembers(PreviewFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectStorageSignsViewModel(instance, storageSignsViewModelProvider.get());
  }

  /**
   * Writes directly to the fragment's field, so that field must be reachable from this package. A
   * null value is stored as given.
   */
  public static void injectFileManager(PreviewFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectDialogHelper(PreviewFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectStorageSignsViewModel(PreviewFragment instance,
      StorageSignaturesViewModel storageSignsViewModel) {
    instance.storageSignsViewModel = storageSignsViewModel;
  }
}

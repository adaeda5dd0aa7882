/*
 * Fills the viewModel and dialogHelper fields of a StorageSignaturesFragment. injectMembers takes
 * one value from each stored provider and passes it to a static setter that writes the matching
 * field.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.signatures;

import com.miterio.esignature.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageSignaturesFragment_MembersInjector implements MembersInjector<StorageSignaturesFragment> {
  private final Provider<StorageSignaturesViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public StorageSignaturesFragment_MembersInjector(
      Provider<StorageSignaturesViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<StorageSignaturesFragment> create(
      Provider<StorageSignaturesViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new StorageSignaturesFragment_MembersInjector(viewModelProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(StorageSignaturesFragment instance) {
    // The view model is injected first and the dialog helper second. Neither setter checks for
    // null, so a provider that returns null leaves that field null.
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectViewModel(StorageSignaturesFragment instance,
      StorageSignaturesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the field directly, so the fragment's field can't be private. It can also be called
   * alone to set just this one dependency.
   */
  public static void injectDialogHelper(StorageSignaturesFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}

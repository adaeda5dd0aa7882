/*
 * Fills the injectable fields of a StorageDocumentsMoveBottomSheet. injectMembers reads one value
 * from each provider and hands it to a static setter, which assigns the sheet's viewModel or
 * dialogHelper field directly.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.move;

import com.miterio.esignature.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageDocumentsMoveBottomSheet_MembersInjector implements MembersInjector<StorageDocumentsMoveBottomSheet> {
  private final Provider<StorageDocumentsMoveViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public StorageDocumentsMoveBottomSheet_MembersInjector(
      Provider<StorageDocumentsMoveViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<StorageDocumentsMoveBottomSheet> create(
      Provider<StorageDocumentsMoveViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new StorageDocumentsMoveBottomSheet_MembersInjector(viewModelProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(StorageDocumentsMoveBottomSheet instance) {
    // The view model is set before the dialog helper. Both come from their providers at the moment
    // of injection, so the sheet gets whatever those providers return at this call.
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the sheet's field must be non-private to be reachable from this
   * package.
   */
  public static void injectViewModel(StorageDocumentsMoveBottomSheet instance,
      StorageDocumentsMoveViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDialogHelper(StorageDocumentsMoveBottomSheet instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}

/*
 * Fills the view model and dialog helper fields of a StorageDocumentsSelectorFragment. Two
 * Providers are held from construction. injectMembers asks each of them for one value, view model
 * first, and passes it to its static setter.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents.editor;

import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.viewmodel.StorageDocumentsSelectorViewModel;
import com.miterio.esignature.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageDocumentsSelectorFragment_MembersInjector implements MembersInjector<StorageDocumentsSelectorFragment> {
  private final Provider<StorageDocumentsSelectorViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public StorageDocumentsSelectorFragment_MembersInjector(
      Provider<StorageDocumentsSelectorViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<StorageDocumentsSelectorFragment> create(
      Provider<StorageDocumentsSelectorViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new StorageDocumentsSelectorFragment_MembersInjector(viewModelProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(StorageDocumentsSelectorFragment instance) {
    // The calls run in sequence, so if viewModelProvider.get() throws, the dialog helper is not
    // set either.
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectViewModel(StorageDocumentsSelectorFragment instance,
      StorageDocumentsSelectorViewModel viewModel) {
    // Both setters write non-private fields directly. Either can be called on its own to put in a
    // chosen value without its Provider.
    instance.viewModel = viewModel;
  }

  public static void injectDialogHelper(StorageDocumentsSelectorFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}

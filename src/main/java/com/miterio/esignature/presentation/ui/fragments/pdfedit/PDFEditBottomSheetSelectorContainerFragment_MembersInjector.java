/*
 * Supplies the bottom-sheet selector container fragment with its single dependency, a
 * StorageSignaturesViewModel taken from one Dagger provider. injectMembers fetches the value and
 * passes it to the static injectViewModel, which assigns the fragment's viewModel field.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit;

import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PDFEditBottomSheetSelectorContainerFragment_MembersInjector implements MembersInjector<PDFEditBottomSheetSelectorContainerFragment> {
  private final Provider<StorageSignaturesViewModel> viewModelProvider;

  public PDFEditBottomSheetSelectorContainerFragment_MembersInjector(
      Provider<StorageSignaturesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PDFEditBottomSheetSelectorContainerFragment> create(
      Provider<StorageSignaturesViewModel> viewModelProvider) {
    return new PDFEditBottomSheetSelectorContainerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PDFEditBottomSheetSelectorContainerFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PDFEditBottomSheetSelectorContainerFragment instance,
      StorageSignaturesViewModel viewModel) {
    // The field is typed StorageSignaturesViewModel, so the fragment reads the storage-signatures
    // model under the name viewModel.
    instance.viewModel = viewModel;
  }
}

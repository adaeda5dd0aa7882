/*
 * Fills a PDFEditorPreviewPageFragment with a PDFEditorPageViewModel, a DialogHelper and an
 * IntentProvider, each taken from its own Dagger provider. injectMembers fetches the three values
 * in the order view model, dialog helper, intent provider. It hands each value to the static
 * setter that assigns the matching field; those setters can also be called alone.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit;

import com.miterio.esignature.utils.DialogHelper;
import com.miterio.esignature.utils.IntentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import presentation.viewmodel.PDFEditorPageViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PDFEditorPreviewPageFragment_MembersInjector implements MembersInjector<PDFEditorPreviewPageFragment> {
  private final Provider<PDFEditorPageViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<IntentProvider> intentProvider;

  public PDFEditorPreviewPageFragment_MembersInjector(
      Provider<PDFEditorPageViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<IntentProvider> intentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.intentProvider = intentProvider;
  }

  public static MembersInjector<PDFEditorPreviewPageFragment> create(
      Provider<PDFEditorPageViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<IntentProvider> intentProvider) {
    return new PDFEditorPreviewPageFragment_MembersInjector(viewModelProvider, dialogHelperProvider, intentProvider);
  }

  @Override
  public void injectMembers(PDFEditorPreviewPageFragment instance) {
    // The view model is set first, so if a later provider throws, the fragment keeps the view
    // model but lacks the dialog helper or intent provider.
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectIntentProvider(instance, intentProvider.get());
  }

  public static void injectViewModel(PDFEditorPreviewPageFragment instance,
      PDFEditorPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDialogHelper(PDFEditorPreviewPageFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  // This is a plain field write. The parameter shares its name with the provider field, but here
  // it is the fetched IntentProvider value, not the Provider.
  public static void injectIntentProvider(PDFEditorPreviewPageFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}

/*
 * Populates five fields of a PDFEditorPreviewFragment: an intent provider, a dialog helper, a file
 * manager, the PDF editor view model and the signature view model. Each value comes from its own
 * Dagger provider, held in a final field. injectMembers asks every provider for a value in a fixed
 * order and passes it to the matching static setter, which writes the fragment's field. Those
 * setters can also be called alone to set one field with a chosen value.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit;

import com.miterio.esignature.presentation.ui.fragments.signature.SignatureViewModel;
import com.miterio.esignature.utils.DialogHelper;
import com.miterio.esignature.utils.IntentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import presentation.viewmodel.PDFEditorViewModel;

import utils.FileManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PDFEditorPreviewFragment_MembersInjector implements MembersInjector<PDFEditorPreviewFragment> {
  // The name intentProvider refers to a Provider of IntentProvider; calling get() on it yields the
  // IntentProvider object that the fragment receives.
  private final Provider<IntentProvider> intentProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PDFEditorViewModel> viewModelProvider;

  private final Provider<SignatureViewModel> signatureViewModelProvider;

  public PDFEditorPreviewFragment_MembersInjector(Provider<IntentProvider> intentProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<FileManager> fileManagerProvider,
      Provider<PDFEditorViewModel> viewModelProvider,
      Provider<SignatureViewModel> signatureViewModelProvider) {
    this.intentProvider = intentProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.signatureViewModelProvider = signatureViewModelProvider;
  }

  public static MembersInjector<PDFEditorPreviewFragment> create(
      Provider<IntentProvider> intentProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<FileManager> fileManagerProvider, Provider<PDFEditorViewModel> viewModelProvider,
      Provider<SignatureViewModel> signatureViewModelProvider) {
    return new PDFEditorPreviewFragment_MembersInjector(intentProvider, dialogHelperProvider, fileManagerProvider, viewModelProvider, signatureViewModelProvider);
  }

  @Override
  public void injectMembers(PDFEditorPreviewFragment instance) {
    // The steps run top to bottom. If, say, the file-manager provider throws, the intent provider
    // and dialog helper are already assigned while both view models stay unset.
    injectIntentProvider(instance, intentProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The fragment holds two separate view models: the PDFEditorViewModel goes into viewModel and
    // the SignatureViewModel into signatureViewModel.
    injectSignatureViewModel(instance, signatureViewModelProvider.get());
  }

  public static void injectIntentProvider(PDFEditorPreviewFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectDialogHelper(PDFEditorPreviewFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectFileManager(PDFEditorPreviewFragment instance,
      FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectViewModel(PDFEditorPreviewFragment instance,
      PDFEditorViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Like the other setters, this is a plain assignment with no null check, so a later call
  // replaces the earlier value.
  public static void injectSignatureViewModel(PDFEditorPreviewFragment instance,
      SignatureViewModel signatureViewModel) {
    instance.signatureViewModel = signatureViewModel;
  }
}

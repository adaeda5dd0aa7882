/*
 * Gives a PremiumFragment its PremiumViewModel and DialogHelper from two Dagger providers.
 * injectMembers fetches the view model, then the dialog helper, and writes each into the fragment
 * through a static setter. Callers can also use those setters on their own.
 */
package com.miterio.esignature.presentation.ui.fragments.premium;

import com.miterio.esignature.utils.DialogHelper;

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
public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<PremiumViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public PremiumFragment_MembersInjector(Provider<PremiumViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<PremiumFragment> create(Provider<PremiumViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new PremiumFragment_MembersInjector(viewModelProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    // A throw from the view-model provider leaves both fields unset, while one from the
    // dialog-helper provider leaves only the helper unset.
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectViewModel(PremiumFragment instance, PremiumViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDialogHelper(PremiumFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}

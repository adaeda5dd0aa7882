/*
 * Fills four fields of an AutoSignatureFragment under Dagger's MembersInjector contract: view
 * model, dialog helper, review manager and trial limits manager. The providers are kept from
 * construction and queried only inside injectMembers, once per field on each call. Each result
 * goes to a matching static setter. Calling injectMembers again queries every Provider again and
 * overwrites all four fields.
 */
package com.miterio.esignature.presentation.ui.fragments.autosignature;

import com.miterio.esignature.utils.DialogHelper;
import com.miterio.esignature.utils.ReviewAppManager;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import viewmodel.AutoSignatureViewModel;

public final class AutoSignatureFragment_MembersInjector implements MembersInjector<AutoSignatureFragment> {
  private final Provider<AutoSignatureViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  /**
   * Keeps the providers without reading them. The objects are fetched at each injection, so
   * whether a call yields a fresh or a shared instance is up to each Provider.
   */
  public AutoSignatureFragment_MembersInjector(
      Provider<AutoSignatureViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  public static MembersInjector<AutoSignatureFragment> create(
      Provider<AutoSignatureViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new AutoSignatureFragment_MembersInjector(viewModelProvider, dialogHelperProvider, reviewAppManagerProvider, trialLimitsManagerProvider);
  }

  /**
   * Values are fetched in this order: view model, dialog helper, review manager, trial limits
   * manager. If a later get fails, the earlier fields stay assigned and the rest keep their prior
   * values.
   */
  @Override
  public void injectMembers(AutoSignatureFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
  }

  public static void injectViewModel(AutoSignatureFragment instance,
      AutoSignatureViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDialogHelper(AutoSignatureFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectReviewAppManager(AutoSignatureFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  /**
   * Like the other setters, this bypasses the providers and assigns whatever TrialLimitsManager is
   * passed in, including null.
   */
  public static void injectTrialLimitsManager(AutoSignatureFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }
}

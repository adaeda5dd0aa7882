/*
 * Supplies a ScanSignResultFragment with its view model and its review, trial-limit and dialog
 * helpers by taking one value from each of four Providers and writing it into the matching
 * fragment field. Construction only keeps the providers, so each injection resolves values from
 * them at that moment. Whether those values are new or shared objects depends on the providers
 * themselves. The static per-field methods hold the actual assignments and can also be used alone.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult;

import com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel.ScanSignResultVM;
import com.miterio.esignature.utils.DialogHelper;
import com.miterio.esignature.utils.ReviewAppManager;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanSignResultFragment_MembersInjector implements MembersInjector<ScanSignResultFragment> {
  private final Provider<ScanSignResultVM> viewModelProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public ScanSignResultFragment_MembersInjector(Provider<ScanSignResultVM> viewModelProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<ScanSignResultFragment> create(
      Provider<ScanSignResultVM> viewModelProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new ScanSignResultFragment_MembersInjector(viewModelProvider, reviewAppManagerProvider, trialLimitsManagerProvider, dialogHelperProvider);
  }

  /**
   * Resolves and assigns the four fields in a fixed order, view model first and dialog helper
   * last. If one get call throws, the fields before it stay set and the fields after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(ScanSignResultFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * Assigns the view model passed in, replacing any earlier value on that fragment.
   */
  public static void injectViewModel(ScanSignResultFragment instance, ScanSignResultVM viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectReviewAppManager(ScanSignResultFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  public static void injectTrialLimitsManager(ScanSignResultFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }

  public static void injectDialogHelper(ScanSignResultFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}

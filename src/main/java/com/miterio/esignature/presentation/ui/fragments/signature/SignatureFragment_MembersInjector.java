/*
 * Equips a SignatureFragment with seven collaborators: permissions, review, preferences, ad,
 * view-model, intent and trial-limit objects. Each comes from its own Provider, held since
 * construction. injectMembers resolves them one by one and hands each to a static method that
 * assigns it to the fragment field of the same name. Because resolution happens at each injection
 * rather than at construction, a fragment injected later gets whatever the providers return at
 * that time. The static methods can also be called one at a time to set a single field with a
 * value obtained elsewhere.
 */
package com.miterio.esignature.presentation.ui.fragments.signature;

import admob.AdmobAdManager;

import com.miterio.esignature.utils.IntentProvider;
import com.miterio.esignature.utils.ReviewAppManager;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.PermissionsManager;
import utils.PreferencesManager;

public final class SignatureFragment_MembersInjector implements MembersInjector<SignatureFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<SignatureViewModel> viewModelProvider;

  /**
   * A Provider whose get result is an IntentProvider object, which injectIntentProvider writes to
   * the fragment.
   */
  private final Provider<IntentProvider> intentProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public SignatureFragment_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<SignatureViewModel> viewModelProvider, Provider<IntentProvider> intentProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.intentProvider = intentProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  public static MembersInjector<SignatureFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<SignatureViewModel> viewModelProvider, Provider<IntentProvider> intentProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new SignatureFragment_MembersInjector(permissionsManagerProvider, reviewAppManagerProvider, preferencesManagerProvider, admobAdManagerProvider, viewModelProvider, intentProvider, trialLimitsManagerProvider);
  }

  /**
   * Fills the fields in declaration order, so the view model is resolved after the ad manager and
   * before the intent provider. An exception from any get call stops the remaining assignments,
   * while the earlier ones stay in place.
   */
  @Override
  public void injectMembers(SignatureFragment instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectIntentProvider(instance, intentProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
  }

  public static void injectPermissionsManager(SignatureFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectReviewAppManager(SignatureFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  public static void injectPreferencesManager(SignatureFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAdmobAdManager(SignatureFragment instance,
      AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  /**
   * Sets the view model the fragment uses, replacing any earlier one.
   */
  public static void injectViewModel(SignatureFragment instance, SignatureViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentProvider(SignatureFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * This is the last field written by injectMembers, so it is set there only if every earlier
   * provider resolved without throwing.
   */
  public static void injectTrialLimitsManager(SignatureFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }
}

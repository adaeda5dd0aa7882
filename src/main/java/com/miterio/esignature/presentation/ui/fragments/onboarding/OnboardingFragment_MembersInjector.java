/*
 * Fills the preferences-manager and view-model fields of an OnboardingFragment from two Dagger
 * providers. The constructor or create captures the providers. injectMembers then pulls one value
 * from each and hands it to the matching static setter, which writes the fragment's field
 * directly.
 */
package com.miterio.esignature.presentation.ui.fragments.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.PreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  // This provider is queried once per injectMembers call, and the value it returns is written into
  // the fragment rather than kept here.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  public OnboardingFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OnboardingViewModel> viewModelProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OnboardingViewModel> viewModelProvider) {
    return new OnboardingFragment_MembersInjector(preferencesManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The preferences manager is fetched and assigned before the view model. If this provider
    // throws, both fields stay untouched; if the view-model provider throws, only the preferences
    // manager is already set.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPreferencesManager(OnboardingFragment instance,
      PreferencesManager preferencesManager) {
    // This is a plain assignment with no null check, so null is stored as given and a second call
    // replaces the earlier value.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectViewModel(OnboardingFragment instance,
      OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

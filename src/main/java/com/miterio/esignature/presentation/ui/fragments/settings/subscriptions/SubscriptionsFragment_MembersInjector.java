/*
 * Gives a SubscriptionsFragment its PremiumViewModel by calling the single stored Provider during
 * injectMembers and writing the result into the fragment's viewModel field. The provider is not
 * touched before then. The static injectViewModel does the assignment itself, so a caller can also
 * set an existing view model directly.
 */
package com.miterio.esignature.presentation.ui.fragments.settings.subscriptions;

import com.miterio.esignature.presentation.ui.fragments.premium.PremiumViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<PremiumViewModel> viewModelProvider;

  public SubscriptionsFragment_MembersInjector(Provider<PremiumViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SubscriptionsFragment> create(
      Provider<PremiumViewModel> viewModelProvider) {
    return new SubscriptionsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SubscriptionsFragment instance, PremiumViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Builds PremiumViewModel instances for Dagger from five dependencies: a billing app manager, a
 * billing listener manager, billing utilities, a resource provider and an AdMob ad manager. The
 * factory keeps one provider per dependency. get() pulls a value from each provider and passes
 * them to newInstance, which calls the PremiumViewModel constructor with the arguments in the same
 * order. create is the static route to a factory, and newInstance can be used alone when the
 * dependencies are already at hand.
 */
package com.miterio.esignature.presentation.ui.fragments.premium;

import admob.AdmobAdManager;

import billingclient.listener.BillingUpdateListenersManager;

import com.miterio.esignature.utils.BillingAppManager;
import com.miterio.esignature.utils.BillingUtils;
import com.miterio.esignature.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<BillingUtils> billingUtilsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  public PremiumViewModel_Factory(Provider<BillingAppManager> billingAppManagerProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingUtils> billingUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.billingUtilsProvider = billingUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  @Override
  public PremiumViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order,
    // billing app manager first and AdMob manager last. Because newInstance always uses new, each
    // get() call returns a distinct PremiumViewModel.
    return newInstance(billingAppManagerProvider.get(), billingUpdateListenersManagerProvider.get(), billingUtilsProvider.get(), resourceProvider.get(), admobAdManagerProvider.get());
  }

  public static PremiumViewModel_Factory create(
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingUtils> billingUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    return new PremiumViewModel_Factory(billingAppManagerProvider, billingUpdateListenersManagerProvider, billingUtilsProvider, resourceProvider, admobAdManagerProvider);
  }

  // No caching or checks happen here; each call constructs a new view model from exactly the five
  // values passed, null included.
  public static PremiumViewModel newInstance(BillingAppManager billingAppManager,
      BillingUpdateListenersManager billingUpdateListenersManager, BillingUtils billingUtils,
      ResourceProvider resourceProvider, AdmobAdManager admobAdManager) {
    return new PremiumViewModel(billingAppManager, billingUpdateListenersManager, billingUtils, resourceProvider, admobAdManager);
  }
}

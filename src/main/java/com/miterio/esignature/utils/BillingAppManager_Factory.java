/*
 * Dagger factory that builds BillingAppManager objects from a billing client lifecycle and a
 * preferences manager, each supplied through a Provider. get asks both providers for values and
 * passes them to newInstance, which simply calls the constructor. create is a static shortcut for
 * the constructor.
 */
package com.miterio.esignature.utils;

import billingclient.BillingClientLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class BillingAppManager_Factory implements Factory<BillingAppManager> {
  private final Provider<BillingClientLifecycle> billingClientProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BillingAppManager_Factory(Provider<BillingClientLifecycle> billingClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.billingClientProvider = billingClientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BillingAppManager get() {
    // The providers are queried on every call, billing client first, and newInstance always calls
    // new, so each get returns a separate BillingAppManager.
    return newInstance(billingClientProvider.get(), preferencesManagerProvider.get());
  }

  public static BillingAppManager_Factory create(
      Provider<BillingClientLifecycle> billingClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BillingAppManager_Factory(billingClientProvider, preferencesManagerProvider);
  }

  public static BillingAppManager newInstance(BillingClientLifecycle billingClient,
      PreferencesManager preferencesManager) {
    return new BillingAppManager(billingClient, preferencesManager);
  }
}

/*
 * Builds BillingClientLifecycle objects for injection from three providers: a Context, a
 * CoroutineScope and a BillingUpdateListenersManager. get() resolves each provider in turn and
 * hands the results to the static newInstance, which only calls the constructor. create wraps the
 * providers into a factory without resolving any of them.
 */
package billingclient;

import android.content.Context;

import billingclient.listener.BillingUpdateListenersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BillingClientLifecycle_Factory implements Factory<BillingClientLifecycle> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  public BillingClientLifecycle_Factory(Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // Each call asks every provider anew, so whether the three arguments are shared or fresh
    // depends on how those providers are scoped. The lifecycle object itself is new on every call,
    // because newInstance always uses the constructor.
    return newInstance(applicationContextProvider.get(), externalScopeProvider.get(), billingUpdateListenersManagerProvider.get());
  }

  public static BillingClientLifecycle_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    return new BillingClientLifecycle_Factory(applicationContextProvider, externalScopeProvider, billingUpdateListenersManagerProvider);
  }

  public static BillingClientLifecycle newInstance(Context applicationContext,
      CoroutineScope externalScope, BillingUpdateListenersManager billingUpdateListenersManager) {
    return new BillingClientLifecycle(applicationContext, externalScope, billingUpdateListenersManager);
  }
}

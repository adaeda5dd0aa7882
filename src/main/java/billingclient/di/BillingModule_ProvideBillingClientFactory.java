/*
 * Supplies a BillingClientLifecycle through BillingModule's provideBillingClient method rather
 * than through the constructor. get() resolves the Context and listeners-manager providers, then
 * the static provideBillingClient passes both to the module and rejects a null result. Unlike the
 * constructor-based factory, it takes no CoroutineScope provider.
 */
package billingclient.di;

import android.content.Context;

import billingclient.BillingClientLifecycle;
import billingclient.listener.BillingUpdateListenersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBillingClientFactory implements Factory<BillingClientLifecycle> {
  private final BillingModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  public BillingModule_ProvideBillingClientFactory(BillingModule module,
      Provider<Context> applicationContextProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    return provideBillingClient(module, applicationContextProvider.get(), billingUpdateListenersManagerProvider.get());
  }

  public static BillingModule_ProvideBillingClientFactory create(BillingModule module,
      Provider<Context> applicationContextProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    return new BillingModule_ProvideBillingClientFactory(module, applicationContextProvider, billingUpdateListenersManagerProvider);
  }

  public static BillingClientLifecycle provideBillingClient(BillingModule instance,
      Context applicationContext, BillingUpdateListenersManager billingUpdateListenersManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(applicationContext, billingUpdateListenersManager));
  }
}

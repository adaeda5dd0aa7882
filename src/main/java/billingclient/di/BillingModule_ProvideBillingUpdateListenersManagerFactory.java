/*
 * Supplies the BillingUpdateListenersManager binding by delegating to
 * BillingModule.provideBillingUpdateListenersManager. It needs only the module instance, and
 * create stores that instance without calling it.
 */
package billingclient.di;

import billingclient.listener.BillingUpdateListenersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideBillingUpdateListenersManagerFactory implements Factory<BillingUpdateListenersManager> {
  private final BillingModule module;

  public BillingModule_ProvideBillingUpdateListenersManagerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public BillingUpdateListenersManager get() {
    return provideBillingUpdateListenersManager(module);
  }

  public static BillingModule_ProvideBillingUpdateListenersManagerFactory create(
      BillingModule module) {
    return new BillingModule_ProvideBillingUpdateListenersManagerFactory(module);
  }

  public static BillingUpdateListenersManager provideBillingUpdateListenersManager(
      BillingModule instance) {
    // A null return from the module becomes a NullPointerException here instead of being handed on
    // to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingUpdateListenersManager());
  }
}

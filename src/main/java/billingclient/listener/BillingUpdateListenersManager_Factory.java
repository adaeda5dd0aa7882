/*
 * Creates BillingUpdateListenersManager through its no-argument constructor, one new object per
 * get(). The factory holds no state, so create returns a single shared factory.
 */
package billingclient.listener;

import dagger.internal.Factory;

public final class BillingUpdateListenersManager_Factory implements Factory<BillingUpdateListenersManager> {
  @Override
  public BillingUpdateListenersManager get() {
    return newInstance();
  }

  public static BillingUpdateListenersManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingUpdateListenersManager newInstance() {
    return new BillingUpdateListenersManager();
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final BillingUpdateListenersManager_Factory INSTANCE = new BillingUpdateListenersManager_Factory();
  }
}

/*
 * Builds TimerManager from a single AppDispatchers provider. The provider is resolved on each
 * get() and the result is passed to newInstance.
 */
package utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerManager_Factory implements Factory<TimerManager> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public TimerManager_Factory(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public TimerManager get() {
    // Since newInstance always constructs a new object, two get() calls return two separate
    // TimerManagers. Whether they share an AppDispatchers depends on the provider.
    return newInstance(appDispatchersProvider.get());
  }

  public static TimerManager_Factory create(
      Provider<AppDispatchers> appDispatchersProvider) {
    return new TimerManager_Factory(appDispatchersProvider);
  }

  public static TimerManager newInstance(AppDispatchers appDispatchers) {
    return new TimerManager(appDispatchers);
  }
}

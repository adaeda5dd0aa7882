package utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory whose provider field is named for coroutine dispatchers but carries an AppDispatchers.
 */
public final class TimerManager_Factory implements Factory<TimerManager> {
  private final Provider<AppDispatchers> coroutineDispatchersProvider;

  public TimerManager_Factory(Provider<AppDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TimerManager get() {
    // A new TimerManager per call, so timers are not shared unless the binding is scoped.
    return newInstance(coroutineDispatchersProvider.get());
  }

  public static TimerManager_Factory create(
      Provider<AppDispatchers> coroutineDispatchersProvider) {
    return new TimerManager_Factory(coroutineDispatchersProvider);
  }

  public static TimerManager newInstance(AppDispatchers coroutineDispatchers) {
    return new TimerManager(coroutineDispatchers);
  }
}

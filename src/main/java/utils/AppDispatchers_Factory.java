/*
 * Builds AppDispatchers for Dagger from four CoroutineDispatcher providers, one for each role. The
 * constructor and create only store the providers. Each get() then resolves all four and passes
 * them to newInstance in the order io, main, default, unconfined.
 */
package utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers_Factory implements Factory<AppDispatchers> {
  /**
   * All four provider fields have the same type, so only their position in the newInstance call
   * decides which dispatcher fills which role. Swapping two would still compile but would mix up
   * the roles.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<CoroutineDispatcher> mainProvider;

  private final Provider<CoroutineDispatcher> defaultProvider;

  private final Provider<CoroutineDispatcher> unconfinedProvider;

  public AppDispatchers_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineDispatcher> mainProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> unconfinedProvider) {
    this.ioProvider = ioProvider;
    this.mainProvider = mainProvider;
    this.defaultProvider = defaultProvider;
    this.unconfinedProvider = unconfinedProvider;
  }

  @Override
  public AppDispatchers get() {
    // get() asks every provider again on each call, so whether separate AppDispatchers objects
    // share dispatchers depends on how those providers are scoped.
    return newInstance(ioProvider.get(), mainProvider.get(), defaultProvider.get(), unconfinedProvider.get());
  }

  public static AppDispatchers_Factory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineDispatcher> mainProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> unconfinedProvider) {
    return new AppDispatchers_Factory(ioProvider, mainProvider, defaultProvider, unconfinedProvider);
  }

  public static AppDispatchers newInstance(CoroutineDispatcher io, CoroutineDispatcher main,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher unconfined) {
    return new AppDispatchers(io, main, defaultDispatcher, unconfined);
  }
}

/*
 * Builds AutoSignatureRepository objects for the Dagger dependency graph. The factory holds three
 * providers. Each get() pulls one value from each provider, in the order dispatchers, save helper,
 * context, and passes them to newInstance, which calls the constructor.
 */
package repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.AppDispatchers;
import utils.SaveSignatureHelper;

public final class AutoSignatureRepository_Factory implements Factory<AutoSignatureRepository> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SaveSignatureHelper> saveSignatureHelperProvider;

  private final Provider<Context> contextProvider;

  public AutoSignatureRepository_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<SaveSignatureHelper> saveSignatureHelperProvider,
      Provider<Context> contextProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.saveSignatureHelperProvider = saveSignatureHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoSignatureRepository get() {
    // Providers are queried on every call, not when the factory is built, so each get() yields a
    // fresh repository from whatever the providers return at that moment.
    return newInstance(appDispatchersProvider.get(), saveSignatureHelperProvider.get(), contextProvider.get());
  }

  public static AutoSignatureRepository_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SaveSignatureHelper> saveSignatureHelperProvider,
      Provider<Context> contextProvider) {
    return new AutoSignatureRepository_Factory(appDispatchersProvider, saveSignatureHelperProvider, contextProvider);
  }

  /**
   * Builds a repository from values that are already resolved, without providers. The parameter
   * order must match the constructor.
   */
  public static AutoSignatureRepository newInstance(AppDispatchers appDispatchers,
      SaveSignatureHelper saveSignatureHelper, Context context) {
    return new AutoSignatureRepository(appDispatchers, saveSignatureHelper, context);
  }
}

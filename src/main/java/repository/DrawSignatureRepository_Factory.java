/*
 * Supplies DrawSignatureRepository instances to Dagger from two providers: dispatchers and the
 * signature save helper. get() resolves both and delegates to newInstance, the only place the
 * constructor is called.
 */
package repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.AppDispatchers;
import utils.SaveSignatureHelper;

public final class DrawSignatureRepository_Factory implements Factory<DrawSignatureRepository> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SaveSignatureHelper> saveSignatureHelperProvider;

  public DrawSignatureRepository_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<SaveSignatureHelper> saveSignatureHelperProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.saveSignatureHelperProvider = saveSignatureHelperProvider;
  }

  @Override
  public DrawSignatureRepository get() {
    // Both providers are read on each call, so every get() returns a new repository rather than a
    // cached one.
    return newInstance(appDispatchersProvider.get(), saveSignatureHelperProvider.get());
  }

  /**
   * Only wraps the given providers and resolves nothing until get() runs.
   */
  public static DrawSignatureRepository_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SaveSignatureHelper> saveSignatureHelperProvider) {
    return new DrawSignatureRepository_Factory(appDispatchersProvider, saveSignatureHelperProvider);
  }

  public static DrawSignatureRepository newInstance(AppDispatchers appDispatchers,
      SaveSignatureHelper saveSignatureHelper) {
    return new DrawSignatureRepository(appDispatchers, saveSignatureHelper);
  }
}

/*
 * Produces StorageRepository instances in the repostiory package for Dagger, holding providers for
 * context, file manager and dispatchers. Each get() resolves the three providers and hands the
 * values to newInstance, which runs the constructor.
 */
package repostiory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.AppDispatchers;
import utils.FileManager;

public final class StorageRepository_Factory implements Factory<StorageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public StorageRepository_Factory(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider, Provider<AppDispatchers> appDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public StorageRepository get() {
    // No instance is cached here, so each call creates a separate repository from fresh provider
    // lookups.
    return newInstance(contextProvider.get(), fileManagerProvider.get(), appDispatchersProvider.get());
  }

  public static StorageRepository_Factory create(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new StorageRepository_Factory(contextProvider, fileManagerProvider, appDispatchersProvider);
  }

  /**
   * Takes already-resolved values in the constructor's order: context, file manager, dispatchers.
   */
  public static StorageRepository newInstance(Context context, FileManager fileManager,
      AppDispatchers appDispatchers) {
    return new StorageRepository(context, fileManager, appDispatchers);
  }
}

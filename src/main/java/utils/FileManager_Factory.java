/*
 * Supplies FileManager through Dagger. On each get() it takes a Context, an AppDispatchers and a
 * ResourceProvider from its stored providers and hands them to newInstance. create is a static
 * entry point that just wraps the constructor.
 */
package utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public FileManager_Factory(Provider<Context> contextProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FileManager get() {
    // The arguments are resolved left to right, starting with the context, and all three must
    // succeed before a FileManager is built. Every get() queries each provider afresh.
    return newInstance(contextProvider.get(), appDispatchersProvider.get(), resourceProvider.get());
  }

  public static FileManager_Factory create(Provider<Context> contextProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FileManager_Factory(contextProvider, appDispatchersProvider, resourceProvider);
  }

  public static FileManager newInstance(Context context, AppDispatchers appDispatchers,
      ResourceProvider resourceProvider) {
    return new FileManager(context, appDispatchers, resourceProvider);
  }
}

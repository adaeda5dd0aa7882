/*
 * Builds SaveSignatureHelper from a FileManager and an AppDispatchers, both read from providers
 * when get() runs. create only wraps the constructor. newInstance takes values that are already
 * resolved and calls the helper's constructor directly, so callers can skip the providers.
 */
package utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSignatureHelper_Factory implements Factory<SaveSignatureHelper> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public SaveSignatureHelper_Factory(Provider<FileManager> fileManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public SaveSignatureHelper get() {
    // The argument order follows the SaveSignatureHelper constructor, with the file manager first.
    // Each call asks both providers again.
    return newInstance(fileManagerProvider.get(), appDispatchersProvider.get());
  }

  public static SaveSignatureHelper_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new SaveSignatureHelper_Factory(fileManagerProvider, appDispatchersProvider);
  }

  public static SaveSignatureHelper newInstance(FileManager fileManager,
      AppDispatchers appDispatchers) {
    return new SaveSignatureHelper(fileManager, appDispatchers);
  }
}

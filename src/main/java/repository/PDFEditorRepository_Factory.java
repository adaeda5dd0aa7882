/*
 * Creates PDFEditorRepository objects for Dagger from four providers: context, resource provider,
 * file manager and dispatchers. The context goes first, and the argument order in get() and
 * newInstance must match the repository constructor.
 */
package repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.AppDispatchers;
import utils.FileManager;
import utils.ResourceProvider;

public final class PDFEditorRepository_Factory implements Factory<PDFEditorRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it still holds a Provider
   * that wraps ResourceProvider, not a ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public PDFEditorRepository_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FileManager> fileManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public PDFEditorRepository get() {
    // All four providers are resolved from left to right on every call, and a new repository is
    // built each time.
    return newInstance(contextProvider.get(), resourceProvider.get(), fileManagerProvider.get(), appDispatchersProvider.get());
  }

  public static PDFEditorRepository_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FileManager> fileManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new PDFEditorRepository_Factory(contextProvider, resourceProvider, fileManagerProvider, appDispatchersProvider);
  }

  public static PDFEditorRepository newInstance(Context context, ResourceProvider resourceProvider,
      FileManager fileManager, AppDispatchers appDispatchers) {
    return new PDFEditorRepository(context, resourceProvider, fileManager, appDispatchers);
  }
}

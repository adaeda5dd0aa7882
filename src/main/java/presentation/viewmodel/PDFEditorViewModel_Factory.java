/*
 * Creates PDFEditorViewModel instances by fetching a PDFEditorRepository, an AppDispatchers and a
 * ResourceProvider from their providers and passing them to the constructor. The providers are
 * stored at construction and resolved on each get(), with no module involved.
 */
package presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.PDFEditorRepository;

import utils.AppDispatchers;
import utils.ResourceProvider;

public final class PDFEditorViewModel_Factory implements Factory<PDFEditorViewModel> {
  private final Provider<PDFEditorRepository> repositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Despite the name, this holds a Provider of ResourceProvider; get() calls it to obtain the
   * ResourceProvider passed on.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public PDFEditorViewModel_Factory(Provider<PDFEditorRepository> repositoryProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<ResourceProvider> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PDFEditorViewModel get() {
    // Resolves repository, dispatchers and resources in that order and returns a new view model on
    // every call.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), resourceProvider.get());
  }

  public static PDFEditorViewModel_Factory create(Provider<PDFEditorRepository> repositoryProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<ResourceProvider> resourceProvider) {
    return new PDFEditorViewModel_Factory(repositoryProvider, dispatchersProvider, resourceProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order; nothing here checks them for null.
   */
  public static PDFEditorViewModel newInstance(PDFEditorRepository repository,
      AppDispatchers dispatchers, ResourceProvider resourceProvider) {
    return new PDFEditorViewModel(repository, dispatchers, resourceProvider);
  }
}

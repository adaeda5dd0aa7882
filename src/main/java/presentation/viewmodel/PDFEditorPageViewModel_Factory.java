/*
 * Creates PDFEditorPageViewModel instances by calling its constructor directly with a
 * PDFEditorRepository and an AppDispatchers taken from providers. There is no module object here
 * and no null check on the result.
 */
package presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.PDFEditorRepository;

import utils.AppDispatchers;

public final class PDFEditorPageViewModel_Factory implements Factory<PDFEditorPageViewModel> {
  private final Provider<PDFEditorRepository> repositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public PDFEditorPageViewModel_Factory(Provider<PDFEditorRepository> repositoryProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PDFEditorPageViewModel get() {
    // Each call builds a new view model, fetching the repository and the dispatchers from their
    // providers at that moment.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static PDFEditorPageViewModel_Factory create(
      Provider<PDFEditorRepository> repositoryProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new PDFEditorPageViewModel_Factory(repositoryProvider, dispatchersProvider);
  }

  /**
   * A plain constructor call, so the result cannot be null; no null check is made on either
   * argument here.
   */
  public static PDFEditorPageViewModel newInstance(PDFEditorRepository repository,
      AppDispatchers dispatchers) {
    return new PDFEditorPageViewModel(repository, dispatchers);
  }
}

/*
 * Builds DrawSignatureViewModel objects for Dagger. Each get call takes a repository from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.DrawSignatureRepository;

public final class DrawSignatureViewModel_Factory implements Factory<DrawSignatureViewModel> {
  private final Provider<DrawSignatureRepository> drawSignatureRepositoryProvider;

  public DrawSignatureViewModel_Factory(
      Provider<DrawSignatureRepository> drawSignatureRepositoryProvider) {
    this.drawSignatureRepositoryProvider = drawSignatureRepositoryProvider;
  }

  @Override
  public DrawSignatureViewModel get() {
    return newInstance(drawSignatureRepositoryProvider.get());
  }

  public static DrawSignatureViewModel_Factory create(
      Provider<DrawSignatureRepository> drawSignatureRepositoryProvider) {
    return new DrawSignatureViewModel_Factory(drawSignatureRepositoryProvider);
  }

  /**
   * Skips the provider entirely and wraps a repository the caller already holds, so callers can
   * build a view model without a Provider.
   */
  public static DrawSignatureViewModel newInstance(
      DrawSignatureRepository drawSignatureRepository) {
    return new DrawSignatureViewModel(drawSignatureRepository);
  }
}

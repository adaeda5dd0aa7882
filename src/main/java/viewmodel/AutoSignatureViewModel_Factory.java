/*
 * Builds AutoSignatureViewModel objects for Dagger. The factory holds a repository provider, and
 * each get call asks it for a repository and passes that to the constructor through newInstance.
 */
package viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.AutoSignatureRepository;

public final class AutoSignatureViewModel_Factory implements Factory<AutoSignatureViewModel> {
  private final Provider<AutoSignatureRepository> autoSignatureRepositoryProvider;

  public AutoSignatureViewModel_Factory(
      Provider<AutoSignatureRepository> autoSignatureRepositoryProvider) {
    this.autoSignatureRepositoryProvider = autoSignatureRepositoryProvider;
  }

  @Override
  public AutoSignatureViewModel get() {
    // The provider is asked again on every call, so whether view models share a repository depends
    // on that provider's scope.
    return newInstance(autoSignatureRepositoryProvider.get());
  }

  public static AutoSignatureViewModel_Factory create(
      Provider<AutoSignatureRepository> autoSignatureRepositoryProvider) {
    return new AutoSignatureViewModel_Factory(autoSignatureRepositoryProvider);
  }

  public static AutoSignatureViewModel newInstance(
      AutoSignatureRepository autoSignatureRepository) {
    return new AutoSignatureViewModel(autoSignatureRepository);
  }
}

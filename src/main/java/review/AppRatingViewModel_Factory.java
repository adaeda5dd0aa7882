/*
 * Supplies AppRatingViewModel instances, which need no dependencies, so one shared stateless
 * factory serves all callers.
 */
package review;

import dagger.internal.Factory;

public final class AppRatingViewModel_Factory implements Factory<AppRatingViewModel> {
  @Override
  public AppRatingViewModel get() {
    return newInstance();
  }

  public static AppRatingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRatingViewModel newInstance() {
    return new AppRatingViewModel();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AppRatingViewModel_Factory INSTANCE = new AppRatingViewModel_Factory();
  }
}

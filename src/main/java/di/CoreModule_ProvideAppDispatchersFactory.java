/*
 * Supplies AppDispatchers on demand by calling provideAppDispatchers on the CoreModule stored at
 * construction. Both get() and the static method go through the same null check.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import utils.AppDispatchers;

public final class CoreModule_ProvideAppDispatchersFactory implements Factory<AppDispatchers> {
  private final CoreModule module;

  public CoreModule_ProvideAppDispatchersFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppDispatchers get() {
    return provideAppDispatchers(module);
  }

  public static CoreModule_ProvideAppDispatchersFactory create(CoreModule module) {
    return new CoreModule_ProvideAppDispatchersFactory(module);
  }

  /**
   * Throws if the module method returns null, so a dependent never receives a null AppDispatchers.
   * It needs no factory instance.
   */
  public static AppDispatchers provideAppDispatchers(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDispatchers());
  }
}

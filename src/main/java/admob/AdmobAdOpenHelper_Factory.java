/*
 * Builds AdmobAdOpenHelper objects for dependency injection. create wraps a Context provider and a
 * PreferencesManager provider in a factory. Each get() reads both providers and passes the values
 * through newInstance to the constructor.
 */
package admob;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class AdmobAdOpenHelper_Factory implements Factory<AdmobAdOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobAdOpenHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdOpenHelper get() {
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobAdOpenHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobAdOpenHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Can also be called directly with ready values. Each call returns a new AdmobAdOpenHelper
   * because it only invokes the constructor.
   */
  public static AdmobAdOpenHelper newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new AdmobAdOpenHelper(context, preferencesManager);
  }
}

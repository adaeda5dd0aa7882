/*
 * Builds AdmobBannerHelper objects for dependency injection, holding providers for a Context and a
 * PreferencesManager that are read only when get() runs.
 */
package admob;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class AdmobBannerHelper_Factory implements Factory<AdmobBannerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Keeps both providers without calling them, so creating the factory builds nothing.
   */
  public AdmobBannerHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobBannerHelper get() {
    // Each call fetches the context before the preferences manager and builds a new helper through
    // newInstance, so nothing is cached between calls.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobBannerHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobBannerHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  public static AdmobBannerHelper newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new AdmobBannerHelper(context, preferencesManager);
  }
}

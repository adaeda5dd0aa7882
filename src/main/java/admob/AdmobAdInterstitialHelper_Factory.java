/*
 * Builds AdmobAdInterstitialHelper objects for dependency injection. The factory holds providers
 * for a Context and a PreferencesManager. Each get() call pulls one value from each provider and
 * passes them to newInstance, which calls the constructor.
 */
package admob;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class AdmobAdInterstitialHelper_Factory
    implements Factory<AdmobAdInterstitialHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobAdInterstitialHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdInterstitialHelper get() {
    // The providers are read on every call rather than at construction, so each get() returns a
    // new helper built from the values the providers give at that moment.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobAdInterstitialHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobAdInterstitialHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  public static AdmobAdInterstitialHelper newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new AdmobAdInterstitialHelper(context, preferencesManager);
  }
}

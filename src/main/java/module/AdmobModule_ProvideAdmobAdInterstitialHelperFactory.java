/*
 * Builds an AdmobAdInterstitialHelper from a Context and a PreferencesManager, both pulled from
 * providers when get() runs and handed to the AdmobModule method. The constructor and create()
 * only store references, so no dependency is resolved until get() is called.
 */
package module;

import admob.AdmobAdInterstitialHelper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class AdmobModule_ProvideAdmobAdInterstitialHelperFactory implements Factory<AdmobAdInterstitialHelper> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobModule_ProvideAdmobAdInterstitialHelperFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdInterstitialHelper get() {
    // Both providers are queried on every call, context first and preferences second, and the
    // module method runs again each time; whether the results are shared depends on those
    // providers.
    return provideAdmobAdInterstitialHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobAdInterstitialHelperFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobModule_ProvideAdmobAdInterstitialHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdmobAdInterstitialHelper provideAdmobAdInterstitialHelper(AdmobModule instance,
      Context context, PreferencesManager preferencesManager) {
    // Entry point for callers that already hold both dependencies; an exception replaces any null
    // result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdInterstitialHelper(context, preferencesManager));
  }
}

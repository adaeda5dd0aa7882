/*
 * Supplies an AdmobBannerHelper by asking its providers for a Context and a PreferencesManager and
 * handing them to the AdmobModule method. The references are stored once at construction, and the
 * lookups and module call run anew on each get().
 */
package module;

import admob.AdmobBannerHelper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class AdmobModule_ProvideAdmobBannerHelperFactory implements Factory<AdmobBannerHelper> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobModule_ProvideAdmobBannerHelperFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobBannerHelper get() {
    // Nothing is cached: two calls mean two lookups of each provider and two calls to the module
    // method.
    return provideAdmobBannerHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobBannerHelperFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobModule_ProvideAdmobBannerHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdmobBannerHelper provideAdmobBannerHelper(AdmobModule instance, Context context,
      PreferencesManager preferencesManager) {
    // Usable directly when both dependencies are already at hand; a null helper from the module
    // causes an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobBannerHelper(context, preferencesManager));
  }
}

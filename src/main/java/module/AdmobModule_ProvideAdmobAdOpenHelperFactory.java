/*
 * Builds an AdmobAdOpenHelper by resolving a Context and a PreferencesManager from their providers
 * and passing both to the AdmobModule method. Construction only records the module and providers;
 * the dependencies are fetched each time get() runs, through the static provideAdmobAdOpenHelper.
 */
package module;

import admob.AdmobAdOpenHelper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class AdmobModule_ProvideAdmobAdOpenHelperFactory implements Factory<AdmobAdOpenHelper> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobModule_ProvideAdmobAdOpenHelperFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdOpenHelper get() {
    // Context is fetched before preferences; an exception from either provider stops the call
    // before the module method runs.
    return provideAdmobAdOpenHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobAdOpenHelperFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobModule_ProvideAdmobAdOpenHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdmobAdOpenHelper provideAdmobAdOpenHelper(AdmobModule instance, Context context,
      PreferencesManager preferencesManager) {
    // A null return from the module method raises an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdOpenHelper(context, preferencesManager));
  }
}

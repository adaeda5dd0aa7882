/*
 * Assembles an AdmobAdManager from six dependencies: a Context, the open-ad, banner and
 * interstitial helpers, a billing listener manager and a PreferencesManager. Each is held as a
 * provider and resolved only in get(). get() passes them in a fixed order to the static
 * provideAdmobAdManager, which calls the AdmobModule method and rejects a null result.
 */
package module;

import admob.AdmobAdInterstitialHelper;
import admob.AdmobAdManager;
import admob.AdmobAdOpenHelper;
import admob.AdmobBannerHelper;

import android.content.Context;

import billingclient.listener.BillingUpdateListenersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.PreferencesManager;

public final class AdmobModule_ProvideAdmobAdManagerFactory implements Factory<AdmobAdManager> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider;

  private final Provider<AdmobBannerHelper> admobBannerHelperProvider;

  private final Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Only stores the seven references and checks none for null, so a null provider shows up later
   * as a failure inside get() rather than here.
   */
  public AdmobModule_ProvideAdmobAdManagerFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.admobAdOpenHelperProvider = admobAdOpenHelperProvider;
    this.admobBannerHelperProvider = admobBannerHelperProvider;
    this.admobAdInterstitialHelperProvider = admobAdInterstitialHelperProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdManager get() {
    // Resolves the providers left to right in parameter order; if one throws, the later ones are
    // not called and no manager is built. Every call repeats all six lookups and the module call.
    return provideAdmobAdManager(module, contextProvider.get(), admobAdOpenHelperProvider.get(), admobBannerHelperProvider.get(), admobAdInterstitialHelperProvider.get(), billingUpdateListenersManagerProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Same result as calling the constructor with the same arguments.
   */
  public static AdmobModule_ProvideAdmobAdManagerFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobModule_ProvideAdmobAdManagerFactory(module, contextProvider, admobAdOpenHelperProvider, admobBannerHelperProvider, admobAdInterstitialHelperProvider, billingUpdateListenersManagerProvider, preferencesManagerProvider);
  }

  /**
   * Forwards the six dependencies unchanged to the module method and throws if it returns null, so
   * callers never receive a null AdmobAdManager.
   */
  public static AdmobAdManager provideAdmobAdManager(AdmobModule instance, Context context,
      AdmobAdOpenHelper admobAdOpenHelper, AdmobBannerHelper admobBannerHelper,
      AdmobAdInterstitialHelper admobAdInterstitialHelper,
      BillingUpdateListenersManager billingUpdateListenersManager,
      PreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdManager(context, admobAdOpenHelper, admobBannerHelper, admobAdInterstitialHelper, billingUpdateListenersManager, preferencesManager));
  }
}

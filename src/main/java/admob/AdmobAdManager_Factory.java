/*
 * Builds AdmobAdManager objects for dependency injection from six providers: a Context, the
 * open-ad, banner and interstitial helpers, a BillingUpdateListenersManager and a
 * PreferencesManager. create stores the providers in a factory. get() then reads each provider
 * once and hands the values to newInstance, which calls the AdmobAdManager constructor.
 */
package admob;

import android.content.Context;

import billingclient.listener.BillingUpdateListenersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.PreferencesManager;

/**
 * Implements Dagger's Factory, so the injection framework can get instances through get() without
 * knowing the constructor's parameters.
 */
public final class AdmobAdManager_Factory implements Factory<AdmobAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider;

  private final Provider<AdmobBannerHelper> admobBannerHelperProvider;

  private final Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Stores the providers without reading them, so nothing is fetched and no helper is built until
   * get() runs.
   */
  public AdmobAdManager_Factory(Provider<Context> contextProvider,
      Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.admobAdOpenHelperProvider = admobAdOpenHelperProvider;
    this.admobBannerHelperProvider = admobBannerHelperProvider;
    this.admobAdInterstitialHelperProvider = admobAdInterstitialHelperProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdManager get() {
    // Arguments are evaluated left to right, so the context is fetched first and the preferences
    // manager last, matching the constructor's parameter order. If any provider throws, the build
    // stops before an AdmobAdManager exists.
    return newInstance(contextProvider.get(), admobAdOpenHelperProvider.get(), admobBannerHelperProvider.get(), admobAdInterstitialHelperProvider.get(), billingUpdateListenersManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobAdManager_Factory create(Provider<Context> contextProvider,
      Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobAdManager_Factory(contextProvider, admobAdOpenHelperProvider, admobBannerHelperProvider, admobAdInterstitialHelperProvider, billingUpdateListenersManagerProvider, preferencesManagerProvider);
  }

  /**
   * Static entry point that skips the providers, so callers can pass ready-made values directly.
   * The argument order must match the constructor's.
   */
  public static AdmobAdManager newInstance(Context context, AdmobAdOpenHelper admobAdOpenHelper,
      AdmobBannerHelper admobBannerHelper,
      AdmobAdInterstitialHelper admobAdInterstitialHelper,
      BillingUpdateListenersManager billingUpdateListenersManager,
      PreferencesManager preferencesManager) {
    return new AdmobAdManager(context, admobAdOpenHelper, admobBannerHelper, admobAdInterstitialHelper, billingUpdateListenersManager, preferencesManager);
  }
}

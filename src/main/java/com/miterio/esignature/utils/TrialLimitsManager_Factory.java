package com.miterio.esignature.utils;

import admob.AdmobAdManager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.PreferencesManager;

/**
 * Dagger factory that builds TrialLimitsManager from a Context, a PreferencesManager and an
 * AdmobAdManager held behind Providers. get reads each provider once per call and passes the
 * values to newInstance, which invokes the constructor. create is a static way to build the
 * factory from the same three providers.
 */
public final class TrialLimitsManager_Factory implements Factory<TrialLimitsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  public TrialLimitsManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  @Override
  public TrialLimitsManager get() {
    // Providers are queried in order context, preferences, ad manager on every call, so each get
    // returns a new TrialLimitsManager.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), admobAdManagerProvider.get());
  }

  public static TrialLimitsManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    return new TrialLimitsManager_Factory(contextProvider, preferencesManagerProvider, admobAdManagerProvider);
  }

  /**
   * The arguments go straight into the constructor positionally, so their order must match it.
   */
  public static TrialLimitsManager newInstance(Context context, PreferencesManager preferencesManager,
      AdmobAdManager admobAdManager) {
    return new TrialLimitsManager(context, preferencesManager, admobAdManager);
  }
}

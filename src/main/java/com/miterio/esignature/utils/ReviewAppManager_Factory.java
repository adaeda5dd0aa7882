package com.miterio.esignature.utils;

import admob.AdmobAdManager;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.PreferencesManager;

/**
 * Dagger factory that builds ReviewAppManager from four dependencies: an Activity, a
 * PreferencesManager, a TrialLimitsManager and an AdmobAdManager, each held behind a Provider. get
 * pulls one value from every provider and hands them to newInstance, which calls the constructor
 * in the same argument order. create is a static alternative to the constructor and takes the
 * providers in that order too.
 */
public final class ReviewAppManager_Factory implements Factory<ReviewAppManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  public ReviewAppManager_Factory(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    this.activityProvider = activityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  @Override
  public ReviewAppManager get() {
    // The providers are read in declaration order on every call; because newInstance always calls
    // new, each get returns a fresh ReviewAppManager even when the providers return shared
    // dependencies.
    return newInstance(activityProvider.get(), preferencesManagerProvider.get(), trialLimitsManagerProvider.get(), admobAdManagerProvider.get());
  }

  public static ReviewAppManager_Factory create(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    return new ReviewAppManager_Factory(activityProvider, preferencesManagerProvider, trialLimitsManagerProvider, admobAdManagerProvider);
  }

  /**
   * The parameter order must match the ReviewAppManager constructor, since the values are passed
   * through positionally.
   */
  public static ReviewAppManager newInstance(Activity activity,
      PreferencesManager preferencesManager, TrialLimitsManager trialLimitsManager,
      AdmobAdManager admobAdManager) {
    return new ReviewAppManager(activity, preferencesManager, trialLimitsManager, admobAdManager);
  }
}

/*
 * Dagger factory that builds a ReviewAppManager by handing an activity, a preferences manager, a
 * trial limits manager and an ad manager to the module's provider method. Each get call pulls a
 * value from all four providers and calls the module again, so this factory keeps no instance of
 * its own between calls.
 */
package com.miterio.esignature.di;

import admob.AdmobAdManager;

import android.app.Activity;

import com.miterio.esignature.utils.ReviewAppManager;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.PreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewModule_ProvideReviewAppManagerFactory implements Factory<ReviewAppManager> {
  private final ReviewModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  public ReviewModule_ProvideReviewAppManagerFactory(ReviewModule module,
      Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  @Override
  public ReviewAppManager get() {
    // Arguments are read from the providers in constructor order. Whether each returns a shared or
    // a fresh object depends on how that provider is bound.
    return provideReviewAppManager(module, activityProvider.get(), preferencesManagerProvider.get(), trialLimitsManagerProvider.get(), admobAdManagerProvider.get());
  }

  // Does the same as the constructor: it only stores the module and providers and calls none of
  // them.
  public static ReviewModule_ProvideReviewAppManagerFactory create(ReviewModule module,
      Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    return new ReviewModule_ProvideReviewAppManagerFactory(module, activityProvider, preferencesManagerProvider, trialLimitsManagerProvider, admobAdManagerProvider);
  }

  public static ReviewAppManager provideReviewAppManager(ReviewModule instance,
      Activity activity, PreferencesManager preferencesManager, TrialLimitsManager trialLimitsManager,
      AdmobAdManager admobAdManager) {
    // A null result from the module method raises a NullPointerException here instead of being
    // passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewAppManager(activity, preferencesManager, trialLimitsManager, admobAdManager));
  }
}

package com.miterio.esignature.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds an IntentProvider from an Activity obtained through a Provider; get
 * delegates to newInstance, which calls the constructor.
 */
public final class IntentProvider_Factory implements Factory<IntentProvider> {
  private final Provider<Activity> activityProvider;

  public IntentProvider_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IntentProvider get() {
    // The Activity is fetched on each call, so every get makes a new IntentProvider.
    return newInstance(activityProvider.get());
  }

  public static IntentProvider_Factory create(Provider<Activity> activityProvider) {
    return new IntentProvider_Factory(activityProvider);
  }

  public static IntentProvider newInstance(Activity activity) {
    return new IntentProvider(activity);
  }
}

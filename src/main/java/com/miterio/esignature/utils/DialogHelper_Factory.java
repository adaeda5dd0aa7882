package com.miterio.esignature.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a DialogHelper from an Activity obtained through a Provider; get
 * delegates to newInstance, which calls the constructor.
 */
public final class DialogHelper_Factory implements Factory<DialogHelper> {
  private final Provider<Activity> activityProvider;

  public DialogHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogHelper get() {
    // The Activity is fetched on each call, so every get makes a new DialogHelper.
    return newInstance(activityProvider.get());
  }

  public static DialogHelper_Factory create(Provider<Activity> activityProvider) {
    return new DialogHelper_Factory(activityProvider);
  }

  public static DialogHelper newInstance(Activity activity) {
    return new DialogHelper(activity);
  }
}

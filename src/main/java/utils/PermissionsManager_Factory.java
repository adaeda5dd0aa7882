/*
 * Produces a PermissionsManager tied to an Activity. The Activity comes from the stored provider
 * each time get() runs, and newInstance builds the manager from it.
 */
package utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final Provider<Activity> activityProvider;

  public PermissionsManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionsManager get() {
    // The Activity is fetched when get() runs, not when the factory is created, so the manager
    // holds whatever Activity the provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Activity> activityProvider) {
    return new PermissionsManager_Factory(activityProvider);
  }

  public static PermissionsManager newInstance(Activity activity) {
    return new PermissionsManager(activity);
  }
}

/*
 * Injects a SettingsFragment with a trial-limits manager and a billing manager, each taken from
 * its own Provider and assigned directly to the fragment's field. The providers are stored at
 * construction and queried only inside injectMembers. The two static methods perform the field
 * writes and accept values resolved elsewhere.
 */
package com.miterio.esignature.presentation.ui.fragments.settings;

import com.miterio.esignature.utils.BillingAppManager;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  public SettingsFragment_MembersInjector(Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider) {
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider) {
    return new SettingsFragment_MembersInjector(trialLimitsManagerProvider, billingAppManagerProvider);
  }

  /**
   * Resolves and sets the trial-limits manager before the billing manager. If the billing provider
   * fails, the trial-limits field is already assigned.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
    injectBillingAppManager(instance, billingAppManagerProvider.get());
  }

  public static void injectTrialLimitsManager(SettingsFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }

  public static void injectBillingAppManager(SettingsFragment instance,
      BillingAppManager billingAppManager) {
    instance.billingAppManager = billingAppManager;
  }
}

/*
 * Fills the four manager fields of a MainActivity under Dagger's MembersInjector contract. The
 * injector holds one Provider per field and asks none of them for a value until injectMembers
 * runs. That method then queries each Provider in turn and hands the result to a matching static
 * setter, which writes the field directly. Because the setters are public and static, a single
 * field can be set without building the injector.
 */
package com.miterio.esignature.presentation.ui.activity;

import admob.AdmobAdManager;

import com.miterio.esignature.utils.BillingAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.FileManager;
import utils.PreferencesManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  /**
   * Only stores the providers and does no null check. No Provider is called here, so building the
   * injector never creates a dependency.
   */
  public MainActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same arguments.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider, Provider<FileManager> fileManagerProvider, Provider<BillingAppManager> billingAppManagerProvider, Provider<AdmobAdManager> admobAdManagerProvider) {
    return new MainActivity_MembersInjector(preferencesManagerProvider, fileManagerProvider, billingAppManagerProvider, admobAdManagerProvider);
  }

  /**
   * Fields are written in declaration order: preferences, file, billing, then ads. If one
   * Provider's get throws, the fields before it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectBillingAppManager(instance, billingAppManagerProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
  }

  /**
   * The value is written straight into the activity's field, so that field must be visible from
   * this package, which rules out private.
   */
  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectFileManager(MainActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectBillingAppManager(MainActivity instance,
      BillingAppManager billingAppManager) {
    instance.billingAppManager = billingAppManager;
  }

  public static void injectAdmobAdManager(MainActivity instance, AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }
}

/*
 * Fills the five dependency fields of a StorageDocumentsFragment. Five Providers are stored at
 * construction in a fixed parameter order. injectMembers draws one value from each Provider and
 * passes it to the matching static setter. Any setter can also be called alone to put in a chosen
 * value without its Provider.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents;

import admob.AdmobAdManager;

import com.miterio.esignature.presentation.ui.fragments.storage.StorageDocsNavListenerManager;
import com.miterio.esignature.utils.DialogHelper;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageDocumentsFragment_MembersInjector implements MembersInjector<StorageDocumentsFragment> {
  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<StorageDocumentsViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<StorageDocsNavListenerManager> navListenerManagerProvider;

  public StorageDocumentsFragment_MembersInjector(
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<StorageDocumentsViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<StorageDocsNavListenerManager> navListenerManagerProvider) {
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.navListenerManagerProvider = navListenerManagerProvider;
  }

  public static MembersInjector<StorageDocumentsFragment> create(
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<StorageDocumentsViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<StorageDocsNavListenerManager> navListenerManagerProvider) {
    return new StorageDocumentsFragment_MembersInjector(trialLimitsManagerProvider, viewModelProvider, dialogHelperProvider, admobAdManagerProvider, navListenerManagerProvider);
  }

  @Override
  public void injectMembers(StorageDocumentsFragment instance) {
    // Values are requested in declaration order, with one get() per Provider per call. If a
    // Provider throws, injection stops there, and the later fields keep whatever they held before.
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
    // The view model comes from its own Provider. Whether it matches the instance that other
    // screens receive is decided by that Provider, not here.
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectNavListenerManager(instance, navListenerManagerProvider.get());
  }

  public static void injectTrialLimitsManager(StorageDocumentsFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }

  public static void injectViewModel(StorageDocumentsFragment instance,
      StorageDocumentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDialogHelper(StorageDocumentsFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectAdmobAdManager(StorageDocumentsFragment instance,
      AdmobAdManager admobAdManager) {
    // AdmobAdManager comes from an external library. This setter only stores the reference and
    // calls nothing on it.
    instance.admobAdManager = admobAdManager;
  }

  public static void injectNavListenerManager(StorageDocumentsFragment instance,
      StorageDocsNavListenerManager navListenerManager) {
    // The same StorageDocsNavListenerManager type is also injected into
    // StorageDocumentsFragmentWrapped by its own injector, each through a separate Provider get().
    instance.navListenerManager = navListenerManager;
  }
}

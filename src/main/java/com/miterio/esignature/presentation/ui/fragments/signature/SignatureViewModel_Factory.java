/*
 * Creates SignatureViewModel objects from a file manager and a trial-limits manager. On each call,
 * get resolves both through the stored Providers and forwards them, file manager first, to
 * newInstance, which calls the view model's constructor. create just wraps the constructor.
 */
package com.miterio.esignature.presentation.ui.fragments.signature;

import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.FileManager;

public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public SignatureViewModel_Factory(Provider<FileManager> fileManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  /**
   * Nothing is cached here: two get calls produce two separate view models.
   */
  @Override
  public SignatureViewModel get() {
    return newInstance(fileManagerProvider.get(), trialLimitsManagerProvider.get());
  }

  public static SignatureViewModel_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new SignatureViewModel_Factory(fileManagerProvider, trialLimitsManagerProvider);
  }

  public static SignatureViewModel newInstance(FileManager fileManager,
      TrialLimitsManager trialLimitsManager) {
    return new SignatureViewModel(fileManager, trialLimitsManager);
  }
}

/*
 * Supplies six dependencies to a DrawSignatureFragment under Dagger's MembersInjector contract.
 * They are its view model, dialog helper, review and trial limits managers, and the same
 * PreferencesManager and FileManager types that MainActivity receives. Each dependency has its own
 * Provider, which is read only when injectMembers runs. Each value then goes through a public
 * static setter that assigns the fragment's field. These static setters let a caller set a single
 * field without building the injector.
 */
package com.miterio.esignature.presentation.ui.fragments.draw;

import com.miterio.esignature.utils.DialogHelper;
import com.miterio.esignature.utils.ReviewAppManager;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.FileManager;
import utils.PreferencesManager;

import viewmodel.DrawSignatureViewModel;

public final class DrawSignatureFragment_MembersInjector implements MembersInjector<DrawSignatureFragment> {
  private final Provider<DrawSignatureViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Stores all six providers without calling or checking them. Values are fetched from them later,
   * during injection.
   */
  public DrawSignatureFragment_MembersInjector(
      Provider<DrawSignatureViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Returns a new injector with the given providers on every call, the same as calling the
   * constructor.
   */
  public static MembersInjector<DrawSignatureFragment> create(
      Provider<DrawSignatureViewModel> viewModelProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new DrawSignatureFragment_MembersInjector(viewModelProvider, dialogHelperProvider, reviewAppManagerProvider, trialLimitsManagerProvider, preferencesManagerProvider, fileManagerProvider);
  }

  /**
   * Makes six get calls in declaration order, requesting the view model first and the file manager
   * last. If any get throws, the fields before it are already written and the later ones keep
   * their old values.
   */
  @Override
  public void injectMembers(DrawSignatureFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectViewModel(DrawSignatureFragment instance,
      DrawSignatureViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDialogHelper(DrawSignatureFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectReviewAppManager(DrawSignatureFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  public static void injectTrialLimitsManager(DrawSignatureFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }

  public static void injectPreferencesManager(DrawSignatureFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * This is the last of the six setters. As with the others, the fragment's field must be
   * accessible from this package for the direct write to compile.
   */
  public static void injectFileManager(DrawSignatureFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}

/*
 * Sets the view model and review manager fields of an AppRatingBottomSheet under Dagger's
 * MembersInjector contract. A Provider is asked for each value only when injectMembers is called,
 * and each value is written through a public static setter.
 */
package com.miterio.esignature.presentation.ui.fragments.apprating;

import com.miterio.esignature.utils.ReviewAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import review.AppRatingViewModel;

public final class AppRatingBottomSheet_MembersInjector implements MembersInjector<AppRatingBottomSheet> {
  private final Provider<AppRatingViewModel> viewModelProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  public AppRatingBottomSheet_MembersInjector(Provider<AppRatingViewModel> viewModelProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
  }

  public static MembersInjector<AppRatingBottomSheet> create(
      Provider<AppRatingViewModel> viewModelProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider) {
    return new AppRatingBottomSheet_MembersInjector(viewModelProvider, reviewAppManagerProvider);
  }

  /**
   * The view model is assigned before the review manager. If the second get throws, the view model
   * field is already set.
   */
  @Override
  public void injectMembers(AppRatingBottomSheet instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
  }

  /**
   * This is a direct field assignment, so the sheet's viewModel must not be private. It replaces
   * whatever value the field held.
   */
  public static void injectViewModel(AppRatingBottomSheet instance,
      AppRatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectReviewAppManager(AppRatingBottomSheet instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }
}

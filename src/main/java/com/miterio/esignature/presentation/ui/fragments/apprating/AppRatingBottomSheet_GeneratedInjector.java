package com.miterio.esignature.presentation.ui.fragments.apprating;

/**
 * The generated Hilt entry point for {@link com.miterio.esignature.presentation.ui.fragments.apprating.AppRatingBottomSheet}.
 * <p>
 * @see com.miterio.esignature.presentation.ui.fragments.apprating.AppRatingBottomSheet
 */
public interface AppRatingBottomSheet_GeneratedInjector {
  /**
   * Injects the {@link AppRatingBottomSheet} with injected fields.
   */
  void injectAppRatingBottomSheet(AppRatingBottomSheet appRatingBottomSheet);
}

package com.miterio.esignature.presentation.ui.fragments.close;

/**
 * The generated Hilt entry point for {@link com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment}.
 * <p>
 * @see com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment
 */
public interface CloseBottomSheetFragment_GeneratedInjector {
  /**
   * Injects the {@link CloseBottomSheetFragment} with injected fields.
   */
  void injectCloseBottomSheetFragment(CloseBottomSheetFragment closeBottomSheetFragment);
}

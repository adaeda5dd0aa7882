package com.miterio.esignature.presentation.ui.fragments.autosignature;

/**
 * The generated Hilt entry point for {@link com.miterio.esignature.presentation.ui.fragments.autosignature.AutoSignatureFragment}.
 * <p>
 * @see com.miterio.esignature.presentation.ui.fragments.autosignature.AutoSignatureFragment
 */
public interface AutoSignatureFragment_GeneratedInjector {
  /**
   * Injects the {@link AutoSignatureFragment} with injected fields.
   */
  void injectAutoSignatureFragment(AutoSignatureFragment autoSignatureFragment);
}

package com.miterio.esignature.presentation.ui.fragments.draw;

/**
 * The generated Hilt entry point for {@link com.miterio.esignature.presentation.ui.fragments.draw.DrawSignatureFragment}.
 * <p>
 * @see com.miterio.esignature.presentation.ui.fragments.draw.DrawSignatureFragment
 */
public interface DrawSignatureFragment_GeneratedInjector {
  /**
   * Injects the {@link DrawSignatureFragment} with injected fields.
   */
  void injectDrawSignatureFragment(DrawSignatureFragment drawSignatureFragment);
}

/*
 * Lets a Dagger component inject dependencies into a SuccessBuyDialogFragment.
 */
package com.miterio.esignature.presentation.ui.fragments.premium;

public interface SuccessBuyDialogFragment_GeneratedInjector {
  void injectSuccessBuyDialogFragment(SuccessBuyDialogFragment successBuyDialogFragment);
}

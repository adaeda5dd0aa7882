/*
 * Lets a Dagger component inject dependencies into the bottom-sheet selector container fragment.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit;

public interface PDFEditBottomSheetSelectorContainerFragment_GeneratedInjector {
  void injectPDFEditBottomSheetSelectorContainerFragment(
      PDFEditBottomSheetSelectorContainerFragment pDFEditBottomSheetSelectorContainerFragment);
}

/*
 * Lets a Dagger component inject dependencies into a PDFEditorPreviewPageFragment.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit;

public interface PDFEditorPreviewPageFragment_GeneratedInjector {
  void injectPDFEditorPreviewPageFragment(PDFEditorPreviewPageFragment pDFEditorPreviewPageFragment);
}

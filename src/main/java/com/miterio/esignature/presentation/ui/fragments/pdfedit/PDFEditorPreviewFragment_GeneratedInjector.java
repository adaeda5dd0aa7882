/*
 * Lets a Dagger component inject dependencies into a PDFEditorPreviewFragment.
 */
package com.miterio.esignature.presentation.ui.fragments.pdfedit;

public interface PDFEditorPreviewFragment_GeneratedInjector {
  void injectPDFEditorPreviewFragment(PDFEditorPreviewFragment pDFEditorPreviewFragment);
}

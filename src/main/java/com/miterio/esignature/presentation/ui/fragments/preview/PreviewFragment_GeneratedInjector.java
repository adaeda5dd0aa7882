/*
 * Declares the hook through which a PreviewFragment instance receives its injected dependencies.
 */
package com.miterio.esignature.presentation.ui.fragments.preview;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}

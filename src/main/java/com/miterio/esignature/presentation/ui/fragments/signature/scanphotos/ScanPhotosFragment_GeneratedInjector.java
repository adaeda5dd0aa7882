/*
 * Declares one method that injects dependencies into a ScanPhotosFragment.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.scanphotos;

public interface ScanPhotosFragment_GeneratedInjector {
  void injectScanPhotosFragment(ScanPhotosFragment scanPhotosFragment);
}

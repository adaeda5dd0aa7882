/*
 * Declares the hook through which a ScanSignResultFragment receives its injected dependencies.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult;

public interface ScanSignResultFragment_GeneratedInjector {
  void injectScanSignResultFragment(ScanSignResultFragment scanSignResultFragment);
}

/*
 * Declares the hook through which a SignatureFragment receives its injected dependencies.
 */
package com.miterio.esignature.presentation.ui.fragments.signature;

public interface SignatureFragment_GeneratedInjector {
  void injectSignatureFragment(SignatureFragment signatureFragment);
}

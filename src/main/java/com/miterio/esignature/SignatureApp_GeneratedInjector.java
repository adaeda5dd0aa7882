/*
 * Declares the one method through which a component injects fields into a SignatureApp instance.
 */
package com.miterio.esignature;

public interface SignatureApp_GeneratedInjector {
  void injectSignatureApp(SignatureApp signatureApp);
}

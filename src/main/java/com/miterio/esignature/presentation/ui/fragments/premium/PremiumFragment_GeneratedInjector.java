/*
 * Lets a Dagger component inject dependencies into a PremiumFragment instance.
 */
package com.miterio.esignature.presentation.ui.fragments.premium;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}

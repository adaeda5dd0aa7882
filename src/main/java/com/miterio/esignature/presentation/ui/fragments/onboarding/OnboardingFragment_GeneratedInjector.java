/*
 * Lets a Dagger component inject dependencies into an OnboardingFragment instance.
 */
package com.miterio.esignature.presentation.ui.fragments.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}

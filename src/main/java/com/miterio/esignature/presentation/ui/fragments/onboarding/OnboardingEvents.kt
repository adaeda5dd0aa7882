/*
 * User inputs the onboarding fragment forwards to its view model.
 */
package com.miterio.esignature.presentation.ui.fragments.onboarding

sealed class OnboardingEvents {
    object NextState : OnboardingEvents()

    object PreviousState : OnboardingEvents()
}

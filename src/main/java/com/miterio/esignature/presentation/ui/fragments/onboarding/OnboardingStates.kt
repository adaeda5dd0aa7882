package com.miterio.esignature.presentation.ui.fragments.onboarding

/**
 * Represents different onboarding screen's states
 */

sealed class OnboardingStates {

    /**
     * First page; also the initial state set by the view model.
     */
    object StateFirst : OnboardingStates()

    object StateSecond : OnboardingStates()
}

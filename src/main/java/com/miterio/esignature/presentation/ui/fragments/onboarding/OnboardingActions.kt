/*
 * Navigation commands the onboarding view model emits to its fragment.
 */
package com.miterio.esignature.presentation.ui.fragments.onboarding

sealed class OnboardingActions {

    object ForwardNavigation : OnboardingActions()

    object BackNavigation : OnboardingActions()
}

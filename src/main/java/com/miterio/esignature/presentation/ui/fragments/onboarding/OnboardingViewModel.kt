/*
 * Runs the two-step onboarding state machine, starting on StateFirst. NextState moves to
 * StateSecond, and from StateSecond it emits ForwardNavigation without changing state.
 * PreviousState mirrors this: it steps back to StateFirst, or from StateFirst it emits
 * BackNavigation. When an action is emitted, the state is left unchanged.
 */
package com.miterio.esignature.presentation.ui.fragments.onboarding

import javax.inject.Inject
import ui.viewmodel.BaseSharedViewModel

class OnboardingViewModel @Inject constructor() :
    BaseSharedViewModel<OnboardingStates, OnboardingActions, OnboardingEvents>() {

    init {
        setViewState(OnboardingStates.StateFirst)
    }

    private fun setupNextState() {
        if (getViewState() is OnboardingStates.StateFirst) {
            setViewState(OnboardingStates.StateSecond)
        } else if (getViewState() is OnboardingStates.StateSecond) {
            // The state stays StateSecond, so every further NextState received here emits
            // ForwardNavigation again.
            setViewAction(OnboardingActions.ForwardNavigation)
        }
    }

    private fun setupPreviousState() {
        if (getViewState() is OnboardingStates.StateFirst) {
            setViewAction(OnboardingActions.BackNavigation)
        } else if (getViewState() is OnboardingStates.StateSecond) {
            setViewState(OnboardingStates.StateFirst)
        }
    }

    override fun obtainEvent(viewEvent: OnboardingEvents) {
        if (viewEvent is OnboardingEvents.NextState) {
            setupNextState()
        } else if (viewEvent is OnboardingEvents.PreviousState) {
            setupPreviousState()
        }
    }
}

/*
 * Holds the rating view state, which starts at FirstState and moves to PositiveState or
 * NegativeState when obtainEvent receives the matching event. Every change goes through
 * setViewState from BaseSharedViewModel.
 */
package review

import javax.inject.Inject
import ui.viewmodel.BaseSharedViewModel

class AppRatingViewModel @Inject constructor(

) : BaseSharedViewModel<AppRatingStates, AppRatingActions, AppRatingEvents>(
    firstState = AppRatingStates.FirstState
) {

    /**
     * Sets FirstState again after the constructor has already passed it as firstState.
     */
    init {
        setViewState(AppRatingStates.FirstState)
    }

    private fun setupPositiveState() {
        setViewState(AppRatingStates.PositiveState)
    }

    private fun setupNegativeState() {
        setViewState(AppRatingStates.NegativeState)
    }

    /**
     * Each event replaces the current state outright, so repeating an event leaves the state
     * unchanged.
     */
    override fun obtainEvent(viewEvent: AppRatingEvents) {
        when (viewEvent) {
            is AppRatingEvents.SetupPositiveState -> setupPositiveState()
            is AppRatingEvents.SetupNegativeState -> setupNegativeState()
        }
    }
}

/*
 * Events that AppRatingViewModel.obtainEvent maps onto the positive or negative view state.
 */
package review

sealed class AppRatingEvents {
    object SetupPositiveState : AppRatingEvents()
    object SetupNegativeState : AppRatingEvents()
}

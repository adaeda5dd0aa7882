/*
 * The three rating view states, with FirstState as the starting state.
 */
package review

sealed class AppRatingStates {
    object FirstState : AppRatingStates()
    object PositiveState : AppRatingStates()
    object NegativeState : AppRatingStates()
}

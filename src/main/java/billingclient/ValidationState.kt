package billingclient

/**
 * States of the server verification of a purchase.
 */
sealed class ValidationState {
    /**
     * The starting state, before Loading or Complete.
     */
    object InitState : ValidationState()
    object Loading : ValidationState()
    /**
     * Carries no outcome, so success and failure look the same here.
     */
    object Complete : ValidationState()
}

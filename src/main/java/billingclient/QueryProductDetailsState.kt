/*
 * Init, loading and success carry no data and are single objects; Failed holds a code and debug
 * message.
 */
package billingclient

/**
 * States of the product details query.
 */
sealed class QueryProductDetailsState {
    object InitState : QueryProductDetailsState()
    object Loading : QueryProductDetailsState()
    object Success : QueryProductDetailsState()
    data class Failed(val code: Int, val debugMessage: String) : QueryProductDetailsState()
}

/*
 * Wraps a network outcome: Success carries only data, while Error carries a message and an
 * optional cause but never data.
 */
package billingclient.network

sealed class BillingNetworkResources<T>(
    val data: T?,
    val message: String?,
    val exception: Throwable?,
) {
    class Success<T>(data: T) : BillingNetworkResources<T>(data, null, null)
    class Error<T>(message: String, exception: Throwable? = null) :
        BillingNetworkResources<T>(null, message, exception)
}

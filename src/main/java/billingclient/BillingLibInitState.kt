/*
 * Three connection states of the billing library, each a singleton.
 */
package billingclient

sealed class BillingLibInitState {
    object Initialising : BillingLibInitState()
    object Connected : BillingLibInitState()
    object Disconnected : BillingLibInitState()
}

/*
 * Holds a single compile-time constant naming the billing server's base address.
 */
package billingclient.network

object BillingNetworkConfig {
    const val BILLING_SERVER_ENDPOINT = "https://receipt-server.example/"
}

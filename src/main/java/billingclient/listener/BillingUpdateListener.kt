/*
 * Callback told of each purchase update, with a BillingException or null.
 */
package billingclient.listener

import billingclient.BillingException

interface BillingUpdateListener {
    fun onPurchaseUpdate(error: BillingException?)
}

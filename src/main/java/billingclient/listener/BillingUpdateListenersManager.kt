/*
 * Keeps a set of purchase-update listeners and relays each update, with its error or null, to
 * every listener registered at that moment. Adding the same listener twice keeps one entry.
 */
package billingclient.listener

import billingclient.BillingException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The manager for updation of the purchases
 */
@Singleton()
class BillingUpdateListenersManager @Inject constructor() {

    private val listeners = mutableSetOf<BillingUpdateListener>()

    fun addListener(billingUpdateListener: BillingUpdateListener) {
        listeners.add(billingUpdateListener)
    }

    fun removeListener(billingUpdateListener: BillingUpdateListener) {
        listeners.remove(billingUpdateListener)
    }

    fun onPurchaseUpdate(error: BillingException?) {
        // Calls listeners in the order they were first added, since mutableSetOf keeps insertion
        // order.
        listeners.forEach {
            it.onPurchaseUpdate(error)
        }
    }

}

/*
 * Caches subscription state in the default shared preferences so entitlement can be checked
 * without the server. saveSubInfo stores the start time, expiry time and product id, then
 * recomputes checkServerTimestamp. checkSubStatusLocally reads these values back.
 * isLocalTimeMoreThanServerCheckInterval tells callers once that timestamp has passed. The
 * timestamp lives only in memory and is rebuilt in init from whatever times are already stored.
 */
package billingclient

import android.content.Context
import androidx.preference.PreferenceManager
import billingclient.model.BillingServerModel
import extensions.saveLong
import extensions.saveString

internal class BillingLocalHelper(private val context: Context) {
    /**
     * Stays -1 while start or expiry is missing, so isLocalTimeMoreThanServerCheckInterval returns
     * true at once.
     */
    var checkServerTimestamp = DEFAULT_EMPTY_VALUE // time in millis, when we need to re-check the server
        private set

    private val preferencesManager = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Must stay below the preferencesManager property, because Kotlin runs property initializers
     * and init blocks in the order they appear.
     */
    init {
        setupServerCheckInterval()
    }

    fun clearSavedSubInfo() {
        preferencesManager.edit()
            .remove(PREFERENCES_START_TIME)
            .remove(PREFERENCES_EXPIRE_TIME)
            .remove(PREFERENCES_PRODUCT_ID)
            .apply()
    }

    /**
     * A null start or expiry time leaves any earlier stored value in place.
     */
    fun saveSubInfo(subscriptionId: String, purchase: BillingServerModel) {
        // saving start & expire time of subs
        purchase.data.expiryTimeMillis?.let {
            preferencesManager.saveLong(PREFERENCES_EXPIRE_TIME, it.toLong())
        }
        purchase.data.startTimeMillis?.let {
            preferencesManager.saveLong(PREFERENCES_START_TIME, it.toLong())
        }

        // save subscription id
        preferencesManager.saveString(PREFERENCES_PRODUCT_ID, subscriptionId)

        // Recomputed from the values just written, so the next server check follows the new
        // subscription length.
        setupServerCheckInterval()
    }

    //checks expire time & sub id locally
    fun checkSubStatusLocally(): Boolean = when {
        // A stored one-time product id counts as owned, whatever the expiry.
        preferencesManager.getString(PREFERENCES_PRODUCT_ID, null) == BillingProducts.ONE_TIME_PAYMENT -> {
            true
        }
        else -> {
            // check if sub has expired
            val subExpireTime = preferencesManager.getLong(PREFERENCES_EXPIRE_TIME, DEFAULT_EMPTY_VALUE)
            if (subExpireTime == DEFAULT_EMPTY_VALUE) {
                false
            } else {
                // With expiry one minute ahead this is true; once the clock passes it, false.
                System.currentTimeMillis() < subExpireTime
            }
        }
    }

    fun isLocalTimeMoreThanServerCheckInterval(): Boolean {
        val localTimeMoreThanServerCheck = System.currentTimeMillis() > checkServerTimestamp
        return localTimeMoreThanServerCheck
    }

    /**
     * sets the time when we should check server again. if sub. is prePaid, check: now + 1 day
     * else check: now() + 5 minutes
     */
    private fun setupServerCheckInterval() {
        val subExpireTime = preferencesManager.getLong(PREFERENCES_EXPIRE_TIME, DEFAULT_EMPTY_VALUE)
        val subStartTime = preferencesManager.getLong(PREFERENCES_START_TIME, DEFAULT_EMPTY_VALUE)
        if (subExpireTime != DEFAULT_EMPTY_VALUE && subStartTime != DEFAULT_EMPTY_VALUE) {
            // Example: start 0 and expiry two days later gives a gap over one hour, so the next
            // check is a day away; a five-minute span gives a check five minutes from now.
            val subIsPrePaid = (subExpireTime - subStartTime) > HOUR_IN_MILLISECONDS
            if (subIsPrePaid) {
                checkServerTimestamp = System.currentTimeMillis() + DAY_IN_MILLISECONDS
            } else {
                checkServerTimestamp = System.currentTimeMillis() + FIVE_IN_MILLISECONDS
            }
        }
    }

    companion object {
        private const val DAY_IN_MILLISECONDS = 86400000L
        private const val HOUR_IN_MILLISECONDS = 3600000L
        private const val FIVE_IN_MILLISECONDS = 300000L

        /**
         * Marks an absent preference in getLong reads.
         */
        private const val DEFAULT_EMPTY_VALUE = -1L

        // used for: storing interval for checking sub status via server
        private const val PREFERENCES_EXPIRE_TIME = "PREFERENCES_EXPIRE_TIME"
        private const val PREFERENCES_START_TIME = "PREFERENCES_START_TIME"
        private const val PREFERENCES_PRODUCT_ID = "PREFERENCES_PRODUCT_ID"
    }
}

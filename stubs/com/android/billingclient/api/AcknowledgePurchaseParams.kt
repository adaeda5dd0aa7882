// Stand-in for the Google Play Billing Library (com.android.billingclient.api): the purchase an
// acknowledgement is for.
package com.android.billingclient.api

/**
 * Unlike the library, build() does not reject a token that was never set.
 */
class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {

    class Builder internal constructor() {
        private var token = ""

        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }

        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

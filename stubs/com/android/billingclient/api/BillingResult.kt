// Stand-in for the Google Play Billing Library (com.android.billingclient.api): the store behind it
// is not here. The result code and message of a billing call.
package com.android.billingclient.api

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {

    class Builder internal constructor() {
        private var code = BillingClient.BillingResponseCode.ERROR
        private var message = ""

        fun setResponseCode(responseCode: Int) = apply { code = responseCode }

        fun setDebugMessage(debugMessage: String) = apply { message = debugMessage }

        fun build() = BillingResult(code, message)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

// Stand-in for the Google Play Billing Library (com.android.billingclient.api): the product type a
// purchase-history query asks for.
package com.android.billingclient.api

class QueryPurchaseHistoryParams private constructor(val productType: String) {

    class Builder internal constructor() {
        private var type = ""

        fun setProductType(productType: String) = apply { type = productType }

        /**
         * Unlike the library, build() does not check that a type was set.
         */
        fun build() = QueryPurchaseHistoryParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

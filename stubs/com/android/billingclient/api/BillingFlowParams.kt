// Stand-in for the Google Play Billing Library (com.android.billingclient.api): the products and
// offers a purchase flow is for.
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {

    class Builder internal constructor() {
        private var paramsList: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) =
            apply { paramsList = productDetailsParamsList }

        fun build() = BillingFlowParams(paramsList)
    }

    class ProductDetailsParams private constructor(
        val productDetails: ProductDetails,
        val offerToken: String?
    ) {

        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var token: String? = null

            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }

            fun setOfferToken(offerToken: String) = apply { token = offerToken }

            /**
             * The offer token may stay null here, even for a subscription. The real builder throws
             * when a subscription has no offer token.
             */
            fun build() = ProductDetailsParams(checkNotNull(details) { "ProductDetails are required" }, token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

// Stand-in for the Google Play Billing Library (com.android.billingclient.api): which products a
// product-details query asks for.
package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {

    class Builder internal constructor() {
        private var products: List<Product> = emptyList()

        fun setProductList(productList: List<Product>) = apply { products = productList }

        fun build() = QueryProductDetailsParams(products)
    }

    class Product private constructor(val productId: String, val productType: String) {

        class Builder internal constructor() {
            private var id = ""
            private var type = ""

            fun setProductId(productId: String) = apply { id = productId }

            fun setProductType(productType: String) = apply { type = productType }

            /**
             * An id or type that was never set stays an empty string here. The real builder throws
             * IllegalArgumentException when either is missing.
             */
            fun build() = Product(id, type)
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

// Part of the Google Play Billing Library stand-in (com.android.billingclient.api): reads the
// products the stand-in store sells from the classpath resource billing-catalogue.json.
package com.android.billingclient.api

import org.json.JSONArray
import org.json.JSONObject

internal object BillingCatalogue {

    private const val RESOURCE = "billing-catalogue.json"

    /**
     * Products are parsed once, on first use, from the classpath resource instead of being fetched
     * from Google Play. A missing resource or a malformed entry throws here rather than coming
     * back as a billing response code.
     */
    val products: List<ProductDetails> by lazy {
        val stream = checkNotNull(BillingCatalogue::class.java.classLoader?.getResourceAsStream(RESOURCE)) {
            "$RESOURCE is not on the classpath"
        }
        val catalogue = JSONObject(stream.bufferedReader().use { it.readText() })
        catalogue.getJSONArray("products").objects().map { product ->
            ProductDetails(
                productId = product.getString("productId"),
                productType = product.getString("productType"),
                name = product.getString("name"),
                subscriptionOfferDetails = product.optJSONArray("subscriptionOffers")?.objects()?.map { offer ->
                    ProductDetails.SubscriptionOfferDetails(
                        offerToken = offer.getString("offerToken"),
                        offerTags = offer.getJSONArray("offerTags").let { tags ->
                            (0 until tags.length()).map { tags.getString(it) }
                        },
                        pricingPhases = ProductDetails.PricingPhases(
                            offer.getJSONArray("pricingPhases").objects().map { phase ->
                                ProductDetails.PricingPhase(
                                    billingPeriod = phase.getString("billingPeriod"),
                                    priceAmountMicros = phase.getLong("priceAmountMicros"),
                                    formattedPrice = phase.getString("formattedPrice")
                                )
                            }
                        )
                    )
                },
                oneTimePurchaseOfferDetails = product.optJSONObject("oneTimeOffer")?.let {
                    ProductDetails.OneTimePurchaseOfferDetails(it.getString("formattedPrice"))
                }
            )
        }
    }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
}

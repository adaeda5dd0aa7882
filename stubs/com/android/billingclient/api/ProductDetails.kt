// Stand-in for the Google Play Billing Library (com.android.billingclient.api): a product as the
// catalogue (billing-catalogue.json) lists it.
package com.android.billingclient.api

/**
 * Holds only these fields. The real class also carries the title, description and other details.
 */
class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val name: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?
) {

    class SubscriptionOfferDetails internal constructor(
        val offerToken: String,
        val offerTags: List<String>,
        val pricingPhases: PricingPhases
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val billingPeriod: String,
        val priceAmountMicros: Long,
        val formattedPrice: String
    )

    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)
}

/*
 * Turns Play Billing ProductDetails into PremiumItem display models, with labels taken from
 * ResourceProvider. parseProduct branches on hardcoded product ids. The two subscription ids read
 * the pricing phases of the first subscription offer, and any other product reads its one-time
 * offer price. A free phase supplies the trial text. A paid phase supplies the period, the price
 * and a second price at twice the amount. parsePeriod turns period codes into localized words.
 */
package com.miterio.esignature.utils

import android.util.Log
import billingclient.model.PremiumItem
import com.android.billingclient.api.ProductDetails
import com.miterio.esignature.R
import extensions.toTwoDigitsAfterComma
import javax.inject.Inject
import utils.ObjectToStringConverter

class BillingUtils @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val objectToStringConverter: ObjectToStringConverter
) {
    /**
     * Returns null for a null product; otherwise it logs the product's string form before parsing.
     */
    fun parseProduct(product: ProductDetails?): PremiumItem? {
        return if (product == null) {
            null
        } else {
            Log.d("ProductDetails", objectToStringConverter.toString(product))
            // The subscription branch is chosen by comparing product ids, not by the product's
            // type.
            if (isSubscription(product)) {
                var trialPeriod: String? = null
                var trialPrice: String? = null
                var period: String? = null
                var price: String? = null
                val phases =
                    product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                // Each paid phase overwrites period, price and trialPrice, so the last paid phase
                // wins. For a formattedPrice of "$4.99" with 4990000 micros, the run "4.99"
                // becomes the two-decimal form of 9.98.
                phases?.forEach { phase ->
                    if (phase.priceAmountMicros == 0L) {
                        // A null billing period becomes "", so freePeriod is still built
                        // once any free phase exists.
                        trialPeriod = parsePeriod(phase.billingPeriod) ?: ""
                        return@forEach
                    }
                    period = parsePeriod(phase.billingPeriod) ?: ""
                    price = phase.formattedPrice
                    // Doubled amount written into the formatted price, null if nothing was replaced
                    trialPrice = "[\\d|.,]+".toRegex().replace(
                        phase.formattedPrice,
                        ((phase.priceAmountMicros.toDouble() / CURRENCY_MICRO_UNIT) * 2)
                            .toTwoDigitsAfterComma()
                    )
                        .takeIf { it != phase.formattedPrice }
                }

                PremiumItem(
                    name = product.name,
                    freePeriod = trialPeriod?.let {
                        // The trial length is followed by the localized free label, for example
                        // the month text then subscription_free.
                        String.format("$it ${resourceProvider.getString(R.string.subscription_free)}")
                    },
                    billingPeriod = period?.let {
                        buildString {
                            // The "then" prefix appears only when a free phase set trialPeriod, so
                            // the text reads as trial first, then price.
                            if (trialPeriod != null) {
                                append(resourceProvider.getString(R.string.subscription_then) + " ")
                            }
                            append("${price} / $it")
                        }
                    },
                    formattedPrice = price,
                    isSelected = false,
                    fakePrice = trialPrice
                )
            } else {
                // This is null when the product has no one-time offer details.
                val price = product.oneTimePurchaseOfferDetails?.formattedPrice
                PremiumItem(
                    name = product.name,
                    freePeriod = null,
                    billingPeriod = null,
                    formattedPrice = price,
                    isSelected = false
                )
            }
        }
    }

    /**
     * Maps three ISO 8601 duration codes to localized text. Any other code, such as "P6M", passes
     * through unchanged, and null stays null.
     */
    private fun parsePeriod(period: String?): String? {
        return when (period) {
            "P1Y" -> resourceProvider.getString(R.string.billing_period_year)
            "P1M" -> resourceProvider.getString(R.string.billing_period_month)
            "P3D" -> resourceProvider.getString(R.string.billing_period_3_days)
            else -> period
        }
    }

    private fun isSubscription(product: ProductDetails) =
        product.productId == "com.signature.1month" ||
                product.productId == "com.signature.1year"

    fun isOneTimePurchase(product: ProductDetails) =
        product.productId == "com.signature.onetime"

    companion object {
        /**
         * Play Billing reports prices in micros, so 4990000 divided by this is 4.99.
         */
        private const val CURRENCY_MICRO_UNIT = 1000000
    }
}

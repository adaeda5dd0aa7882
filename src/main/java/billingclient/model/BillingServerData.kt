/*
 * Gson target for the subscription details a server returns, one field per JSON key named in
 * SerializedName. Most fields are nullable because a key may be absent. Times and price amounts
 * arrive as strings and must be parsed before doing arithmetic on them.
 */
package billingclient.model

import com.google.gson.annotations.SerializedName

data class BillingServerData(
    @SerializedName("startTimeMillis") val startTimeMillis: String?,
    @SerializedName("expiryTimeMillis") val expiryTimeMillis: String?,
    @SerializedName("autoRenewing") val isAutoRenewing: Boolean?,
    @SerializedName("priceCurrencyCode") val priceCurrencyCode: String?,
    @SerializedName("priceAmountMicros") val priceAmountMicros: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("developerPayload") val developerPayload: String,
    @SerializedName("cancelReason") val cancelReason: Int?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("purchaseType") val purchaseType: Int?,
    @SerializedName("acknowledgementState") val acknowledgementState: Int?,
    @SerializedName("kind") val kind: String?
)

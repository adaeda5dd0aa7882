/*
 * Plain holder for one subscription purchase's fields, keeping the raw purchase JSON in
 * originalJson beside them.
 */
package billingclient.model

data class BillingSubscriptionModel(
    val productId: String,
    val orderId: String,
    val packageName: String,
    val products: List<String>,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val quantity: Int,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean,
    val originalJson: String
)

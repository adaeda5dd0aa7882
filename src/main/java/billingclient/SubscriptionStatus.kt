package billingclient

/**
 * Subscription state as reported by the purchase-verification server.
 */
data class SubscriptionStatus(
    val product: String,
    val isEntitlementActive: Boolean,
    val willRenew: Boolean,
    val isGracePeriod: Boolean,
    val isAccountHold: Boolean,
    val isPaused: Boolean,
    val subAlreadyOwned: Boolean
)

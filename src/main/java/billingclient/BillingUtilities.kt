package billingclient

import com.android.billingclient.api.Purchase

fun subscriptionForProduct(subscriptions: List<SubscriptionStatus>?, product: String): SubscriptionStatus? {
    return subscriptions?.firstOrNull { it.product == product }
}

fun purchaseForProduct(purchases: List<Purchase>?, product: String): Purchase? {
    // Matches only the first product of each purchase, and a purchase with an empty product list
    // throws.
    return purchases?.firstOrNull { it.products[0] == product }
}

/**
 * Returns whether the device has a purchase whose first product is the given product id.
 */
fun deviceHasGooglePlaySubscription(purchases: List<Purchase>?, product: String): Boolean {
    return purchaseForProduct(purchases, product) != null
}

/**
 * Returns whether the subscriptions from our server contain the given product id.
 */
fun serverHasSubscription(subscriptions: List<SubscriptionStatus>?, product: String) =
    subscriptionForProduct(subscriptions, product) != null

/**
 * Subscription is still active, but in grace period (for example if payment fails)
 */
fun isGracePeriod(subscription: SubscriptionStatus?): Boolean {
    // Every check below returns false for null and, except isTransferRequired, for subscriptions
    // already owned elsewhere.
    var isGracePeriod = subscription != null
            && subscription.isEntitlementActive
            && subscription.isGracePeriod
            && !subscription.subAlreadyOwned

    return isGracePeriod
}

/**
 * Subscription is active, but will not renew
 */
fun isSubscriptionRestore(subscription: SubscriptionStatus?): Boolean {
    var isRestore =  subscription != null
            && subscription.isEntitlementActive
            && !subscription.willRenew
            && !subscription.subAlreadyOwned

    return isRestore
}

/**
 * Active entitlement to the basic product
 */
fun SubscriptionStatus?.isBasicContent(): Boolean {
    var isBasic = this != null
            && this.isEntitlementActive
            && BillingProducts.BASIC == this.product
            && !subAlreadyOwned

    return isBasic
}

fun isYearlySub(subscription: SubscriptionStatus?): Boolean {
    var isYearly = subscription != null
            && subscription.isEntitlementActive
            && BillingProducts.YEARLY_SUB == subscription.product
            && !subscription.subAlreadyOwned

    return isYearly
}

fun isMonthlySub(subscription: SubscriptionStatus?): Boolean {
    val isMonthly = subscription != null
            && subscription.isEntitlementActive
            && BillingProducts.MONTHLY_SUB == subscription.product
            && !subscription.subAlreadyOwned
    return isMonthly
}

/**
 * Google tried to charge the user, it didn´t work. This should be shown in app, as a message to
 * update the payment info
 */
fun isAccountHold(subscription: SubscriptionStatus?): Boolean {
    var isAccountHold = subscription != null
            && !subscription.isEntitlementActive
            && subscription.isAccountHold
            && !subscription.subAlreadyOwned

    return isAccountHold
}
/**
 * Subscription is paused, so its entitlement is not active
 */
fun isPaused(subscription: SubscriptionStatus?): Boolean {
    var isPaused =  subscription != null
            && !subscription.isEntitlementActive
            && subscription.isPaused
            && !subscription.subAlreadyOwned

    return isPaused
}

/**
 * Subscription is already owned, so a transfer is required
 */
fun isTransferRequired(subscription: SubscriptionStatus?): Boolean {
    // This is the only check that returns true for an already-owned subscription.
    var isTransferRequired = subscription != null && subscription.subAlreadyOwned

    return isTransferRequired
}

fun SubscriptionStatus?.isPrepaid(): Boolean {
    // True whenever willRenew is set, the opposite of isSubscriptionRestore's renew condition.
    val isPrepaid = this != null && willRenew

    return isPrepaid
}

/*
 * Holds the product ids and groups them into subscription and one-time lists.
 */
package billingclient

object BillingProducts {
    const val ONE_TIME_PAYMENT = "com.signature.onetime"
    const val BASIC = "basic"
    const val MONTHLY_SUB = "com.signature.1month"
    const val YEARLY_SUB = "com.signature.1year"

    val LIST_OF_SUBSCRIPTIONS = listOf(
            MONTHLY_SUB,
            YEARLY_SUB
    )
    val LIST_OF_ONE_TIME_PURCHASES = listOf(
            ONE_TIME_PAYMENT
    )

    /**
     * True only for ONE_TIME_PAYMENT; BASIC is in neither list.
     */
    fun isOneTimeProduct(id: String) = id in LIST_OF_ONE_TIME_PURCHASES
}

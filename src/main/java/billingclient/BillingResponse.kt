/*
 * Wraps a billing response code and sorts it into outcome categories.
 */
package billingclient

@JvmInline
internal value class BillingResponse(val code: Int) {

    val isRecoverableError get() = code in setOf(6, -1)
    val isNonrecoverableError get() = code in setOf(2, 3, 5)
    val isTerribleFailure get() = code in setOf(4, -2, 8, 1)

    val canFailGracefully get() = code == 7

    val isOk get() = code == 0

}

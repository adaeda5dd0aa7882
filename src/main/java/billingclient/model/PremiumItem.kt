/*
 * Mutable display data for one premium option: price strings, period strings and selection state.
 */
package billingclient.model

data class PremiumItem(
    var name: String,
    var freePeriod: String?,
    var billingPeriod: String?,
    var formattedPrice: String?,
    var isSelected: Boolean,
    var fakePrice: String? = null,
    var isYearlySub: Boolean = false,
)

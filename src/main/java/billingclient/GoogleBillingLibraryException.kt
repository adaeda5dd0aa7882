package billingclient

/**
 * Billing error built from an optional code and message.
 */
class GoogleBillingLibraryException(
        code: Int? = null,
        message: String? = null
) : BillingException()

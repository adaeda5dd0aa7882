package billingclient

/**
 * A purchase that the verification server did not confirm.
 */
class ValidationFailedException(
        val message: String? = null,
        val throwable: Throwable? = null
) : BillingException()

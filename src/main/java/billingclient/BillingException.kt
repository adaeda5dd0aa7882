/*
 * Base type for billing errors, subclassed only within this package.
 */
package billingclient

sealed class BillingException

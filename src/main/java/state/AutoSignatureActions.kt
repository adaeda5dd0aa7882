/*
 * Sealed base for auto-signature actions; no subtypes are declared here.
 */
package state

sealed class AutoSignatureActions

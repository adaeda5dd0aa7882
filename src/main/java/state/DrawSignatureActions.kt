/*
 * Sealed base type; its direct subclasses must be declared in this package and module.
 */
package state

sealed class DrawSignatureActions

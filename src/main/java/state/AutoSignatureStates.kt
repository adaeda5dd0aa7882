/*
 * Sealed screen state whose only variant wraps the whole AutoSignatureUIModel.
 */
package state

sealed class AutoSignatureStates {
    data class Success(val model: AutoSignatureUIModel) : AutoSignatureStates()
}

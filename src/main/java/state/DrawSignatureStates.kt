/*
 * Wraps the UI model in Success, the only state case declared.
 */
package state

sealed class DrawSignatureStates {
    data class Success(val uiModel: DrawSignatureUIModel) : DrawSignatureStates()
}

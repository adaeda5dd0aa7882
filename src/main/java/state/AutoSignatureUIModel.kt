/*
 * Combines the text style, color and effect section models into one value.
 */
package state

data class AutoSignatureUIModel(
    val textStyle: AutoSignatureTextStyleUIModel,
    val textColor: AutoSignatureTextColorUIModel,
    val textEffect: AutoSignatureTextEffectUIModel
)

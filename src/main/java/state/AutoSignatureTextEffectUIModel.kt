/*
 * Effect panel state: a collapsed flag, the chosen effect and a separate underlining flag.
 */
package state

data class AutoSignatureTextEffectUIModel(
    val isCollapsed: Boolean,
    val selectedEffect: AutoSignatureTextEffect,
    val withUnderlining: Boolean
)

/*
 * Color panel state: whether it is collapsed, plus the color items it lists.
 */
package state

data class AutoSignatureTextColorUIModel(
    val isCollapsed: Boolean,
    val colors: List<AutoSignatureColorItem>
)

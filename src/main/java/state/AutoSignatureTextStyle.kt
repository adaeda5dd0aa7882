/*
 * Holds one text style option: its Int style, sample text and whether it is selected.
 */
package state

data class AutoSignatureTextStyle(
    val isSelected: Boolean, val style: Int, val text: String
)

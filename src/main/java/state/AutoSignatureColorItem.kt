package state

/**
 * One color choice; isChecked marks whether this color is the current pick.
 */
data class AutoSignatureColorItem(val isChecked: Boolean, val color: Int)

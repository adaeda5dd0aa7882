package state

/**
 * One color choice; isSelected marks whether this color is the current pick.
 */
data class AutoSignatureColorItem(val isSelected: Boolean, val color: Int)

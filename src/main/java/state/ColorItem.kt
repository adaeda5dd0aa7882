package state

/**
 * A palette entry; colorId is an Int and isSelected marks the chosen color.
 */
data class ColorItem(val isSelected: Boolean, val colorId: Int)

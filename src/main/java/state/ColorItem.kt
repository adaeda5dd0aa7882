package state

/**
 * A palette entry; color is an Int and isChecked marks the chosen color.
 */
data class ColorItem(val isChecked: Boolean, val color: Int)

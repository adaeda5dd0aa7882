package state

import drawview.draw_option.data.LineType

/**
 * Pairs a line type with its Int brush image; isSelected marks the selected brush entry.
 */
data class BrushItem(val isSelected: Boolean, val type: LineType, val imageRes: Int)

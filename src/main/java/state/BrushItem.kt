package state

import drawview.draw_option.data.LineType

/**
 * Pairs a line type with its Int brush image; isChecked marks the selected brush entry.
 */
data class BrushItem(val isChecked: Boolean, val lineType: LineType, val brushImage: Int)

/*
 * The stroke kinds DrawView offers; each one selects a paint strategy.
 */
package drawview.draw_option.data

enum class LineType {
    SOLID, CHISEL, DASH, ERASER
}

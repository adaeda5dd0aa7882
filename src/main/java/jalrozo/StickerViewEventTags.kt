/*
 * Tags that route sticker touches to drag, scale, rotate, flip or delete.
 */
package jalrozo

enum class StickerViewEventTags {
    SCALE,
    ROTATE,
    DRAG,
    FLIP,
    DELETE
}

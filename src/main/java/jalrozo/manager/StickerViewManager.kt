/*
 * Keeps an insertion-ordered set of stickers in step with the parent layout, and selects exactly
 * one sticker after every add or remove while any remain. Each mutating call ends in
 * reselectStickers, which clears every selection state and then picks one. The stored listener is
 * applied again to every sticker whenever a sticker is added or the listener changes.
 */
package jalrozo.manager

import android.view.ViewGroup
import jalrozo.StickerView
import jalrozo.StickerViewListener

/**
 * Quản lý các sticker trong parentLayout.
 * Xử lý khi add, remove và chọn các sticker.
 */
class StickerViewManager(private val parentLayout: ViewGroup) {

    private val stickerViewSet: MutableSet<StickerView> = LinkedHashSet()
    private var stickerViewListener: StickerViewListener? = null

    fun addSticker(stickerView: StickerView) {
        with(stickerView) {
            // Removing first stops addView from throwing when the view is already a child here,
            // and it puts a re-added sticker on top of the drawing order.
            parentLayout.removeView(this)
            parentLayout.addView(this)
        }
        stickerViewSet.add(stickerView)
        setStickerClicks()
        setListenerToStickers()
        reselectStickers()
    }

    fun removeSticker(stickerView: StickerView) {
        with(stickerView) {
            parentLayout.removeView(this)
        }
        stickerViewSet.remove(stickerView)
        reselectStickers()
    }

    fun removeAllStickers() {
        stickerViewSet.forEach {
            with(it) {
                parentLayout.removeView(this)
            }
        }
        stickerViewSet.clear()
        reselectStickers()
    }

    fun removeStickerByTag(tag: Any) {
        stickerViewSet.forEach {
            if (it.tag == tag)
                with(it) {
                    parentLayout.removeView(this)
                }
        }
        stickerViewSet.removeAll { it.tag == tag }
        reselectStickers()
    }

    fun hideAllStickerSettings() {
        stickerViewSet.forEach { it.setSelectionState(false) }
    }

    fun setListenerForAllStickers(listener: StickerViewListener) {
        // reset listener
        stickerViewListener = listener
        setListenerToStickers()
        reselectStickers()
    }

    fun getAllStickers() = stickerViewSet.toList()

    private fun setListenerToStickers() {
        stickerViewListener?.let { listener ->
            stickerViewSet.forEach { it.setStickerViewListener(listener) }
        }
    }

    private fun setStickerClicks() {
        stickerViewSet.forEach {
            // Click listeners are set again on all stickers at each add; a click selects the view
            // that was clicked.
            it.setOnClickListener {
                reselectStickers(it as? StickerView)
            }
        }
    }

    private fun reselectStickers(selectedSticker: StickerView? = null) {
        stickerViewSet.forEach { it.setSelectionState(false) }
        // A sticker that is not in the set ends up with nothing selected. With no argument the
        // most recently added sticker wins: with A, B, C, C is selected, and clicking B selects B.
        val sticker = if (selectedSticker != null) {
            stickerViewSet.toList().firstOrNull { s -> s == selectedSticker }
        } else {
            stickerViewSet.lastOrNull()
        }
        sticker?.setSelectionState(true)
    }
}

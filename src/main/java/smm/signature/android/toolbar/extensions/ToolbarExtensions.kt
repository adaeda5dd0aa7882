/*
 * Ties toolbar elevation events to a RecyclerView's vertical scroll position. It sends one event
 * at once, then another on every scroll callback.
 */
package smm.signature.android.toolbar.extensions

import androidx.recyclerview.widget.RecyclerView
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

fun RecyclerView.addToolbarElevationEventSender(initialStateOnTop: Boolean = true) {
    ToolbarEventsManager.sendEvent(ToolbarEvents.ToolbarElevationChanged(initialStateOnTop))
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val scrolled = recyclerView.computeVerticalScrollOffset()

            // An offset of 0 or less means the list is at its top, so the event carries true. Any
            // other offset, such as 40, sends false.
            ToolbarEventsManager.sendEvent(ToolbarEvents.ToolbarElevationChanged(scrolled <= 0))
        }
    })
}

/*
 * Broadcasts each ToolbarEvents to registered listeners held only through weak references, so
 * registration does not keep a listener alive; all set access synchronizes on this object.
 */
package smm.signature.android.toolbar

import java.lang.ref.WeakReference

object ToolbarEventsManager {

    abstract class SendListener<T : ToolbarEvents> {
        abstract fun receiveUpdate(event: T)
    }

    /**
     * WeakReference does not override equals, so adding one listener twice stores two entries and
     * it receives each event twice.
     */
    var listeners = mutableSetOf<WeakReference<SendListener<in ToolbarEvents>>>()

    fun sendEvent(toolbarEvent: ToolbarEvents) {
        synchronized(this) {
            // drop listeners that have already been garbage collected
            listeners.removeAll { it.get() == null }
            listeners.forEach {
                it.get()?.receiveUpdate(toolbarEvent)
            }
        }
    }

    fun addListener(listener: SendListener<ToolbarEvents>) {
        synchronized(this) {
            listeners.add(WeakReference(listener))
        }
    }

    fun removeListener(listener: SendListener<ToolbarEvents>) {
        synchronized(this) {
            listeners = listeners.filter { it.get() != listener }.toMutableSet()
        }
    }

}

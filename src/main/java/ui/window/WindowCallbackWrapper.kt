/*
 * Wraps a window callback and, after forwarding each content change to it, hands every registered
 * window event to WindowListenerRemover.
 */
package ui.window

import android.view.Window
import callbacks.WindowCallbackDelegate
import events.WindowEvent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import java.util.concurrent.CopyOnWriteArraySet

internal class WindowCallbackWrapper(internal val delegate: Window.Callback) : WindowCallbackDelegate(delegate) {
    val listeners = DueDateListenerAdapter(17)

    override fun onContentChanged() {
        super.onContentChanged()
        val list = listeners.target as CopyOnWriteArraySet<WindowEvent>
        // The copy-on-write set's iterator walks a snapshot, so the remover can delete entries
        // mid-loop without errors.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            WindowListenerRemover.invoke(iterator.next() as WindowEvent)
        }
    }
}

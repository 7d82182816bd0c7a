/*
 * Detaches one window event from its activity's wrapper; when none remain, restores the window's
 * wrapped callback and drops the activity, then asks the event's host to attach its item.
 */
package ui.window

import android.app.Activity
import events.WindowEvent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet

internal object WindowListenerRemover : (WindowEvent) -> Unit  {
     override fun invoke(event: WindowEvent) {
        val store = event.host.cache as TaggedCallback
        val activity = event.activity
        // Keyed weakly by activity, so an entry disappears once its activity is garbage collected.
        val activityValuesList = store.target as WeakHashMap<Activity, WindowCallbackWrapper>
        val window_callback = activityValuesList[activity]

        if (window_callback != null) {
            val current_list = window_callback.listeners.target as CopyOnWriteArraySet<WindowEvent>
            current_list.remove(event)
            val is_empty = current_list.size == 0
            if (is_empty) {
                val current_window = activity.getWindow()
                val current_callback = current_window.callback
                if (current_callback is WindowCallbackWrapper) {
                    val cw = current_callback
                    // Unwrap only a wrapper found among this map's values; otherwise the window's
                    // callback stays as it is.
                    val is_present = activityValuesList.values.contains(current_callback)
                    if (is_present) {
                        current_window.callback = cw.delegate
                    }
                }
                activityValuesList.remove(activity)
            }
        }

        // Runs even when no wrapper was found for the activity.
        event.host.attachWhenReady(activity, event.item)
    }
}

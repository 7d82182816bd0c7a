package display

import android.view.Display

/**
 * Told when the display changes; null when no display could be found (OrderListDispatcher then
 * resets the video frame release helper's refresh period and vsync offset).
 */
interface DisplayListener {
    fun onDisplayChanged(display: Display?)
}

/*
 * Lets the user drag the floating window by shifting its WindowManager layout offsets with the
 * finger. A press records where the window and the finger are on screen. Each move adds the
 * finger's raw displacement to the saved window position and pushes the new layout.
 */
package app.pip

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import `in`.landeno.pregnancy.baby.app.mvvm.services.FloatingWindowHome

class PipDragTouchListener(@JvmField val floatingWindow: FloatingWindowHome) : View.OnTouchListener {

    /**
     * This is read once at construction. If the owner later assigns a different params object,
     * this listener keeps moving the old one.
     */
    @JvmField val layoutParams: WindowManager.LayoutParams =
        floatingWindow.layoutParams as WindowManager.LayoutParams
    @JvmField var initialWindowX = 0.0
    @JvmField var initialWindowY = 0.0
    @JvmField var initialTouchX = 0.0
    @JvmField var initialTouchY = 0.0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var handled = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialWindowX = layoutParams.x.toDouble()
                initialWindowY = layoutParams.y.toDouble()
                initialTouchX = event.rawX.toDouble()
                initialTouchY = event.rawY.toDouble()
                // Every branch returns false, so the event is not consumed and the view's own
                // touch handling, such as clicks, still runs.
                false
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw coordinates are used because they are screen-relative and do not shift as
                // the window moves. For example, a window at x=100 pressed at rawX=300 and dragged
                // to rawX=350 ends at x=150.
                layoutParams.x = (initialWindowX + event.rawX - initialTouchX).toInt()
                layoutParams.y = (initialWindowY + event.rawY - initialTouchY).toInt()
                floatingWindow.windowManager!!.updateViewLayout(floatingWindow.rootView, layoutParams)
                false
            }
            else -> false
        }
        return handled
    }
}

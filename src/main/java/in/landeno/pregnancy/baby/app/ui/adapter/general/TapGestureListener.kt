/*
 * Accepts single taps by returning true from onSingleTapUp, so GestureDetector reports them. Long
 * presses do nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return true
    }

    override fun onLongPress(event: MotionEvent) {}
}

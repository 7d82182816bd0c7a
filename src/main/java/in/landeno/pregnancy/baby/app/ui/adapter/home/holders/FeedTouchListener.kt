package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the parent of the RecyclerView not to intercept touch events.
 * Variant 0 does this only for move actions; other variants do it for every event.
 */
class FeedTouchListener constructor(private val variant: Int) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

        when(variant){
             0 -> {
                 // Taps and other non-move actions still reach the parent's intercept check. Only
                 // drags are kept from it.
                 if (e.action == MotionEvent.ACTION_MOVE) {
                     rv.parent.requestDisallowInterceptTouchEvent(true)
                 }
             }
            else -> rv.parent.requestDisallowInterceptTouchEvent(true)
        }



        // Returning false never claims the gesture, so the RecyclerView and its children still get
        // every event. Only the parent is told to stay out.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Intentionally empty — we only use this to intercept touch events
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}

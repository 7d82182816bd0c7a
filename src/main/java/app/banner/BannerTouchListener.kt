/*
 * Stops the banner carousel's auto-scroll once the user drags it, by flagging the view holder and
 * asking its handler to cancel the runnable.
 */
package app.banner

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew

class BannerTouchListener(val viewHolder: BannerCarouselPdpViewHolderNew) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv:RecyclerView, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE) {
            // isManuallyMoved also stops BannerTask type 0 from reposting itself if it is already
            // running.
            viewHolder.isManuallyMoved = true
            if (viewHolder.handler != null && viewHolder.runnable != null) {
                viewHolder.handler!!.cancelRunnable(viewHolder.runnable!!)
            }
        }
        // Returning false never claims the gesture, so the RecyclerView still scrolls normally.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

}

/*
 * Watches touches on a RecyclerView so that pull-to-refresh is enabled only when a vertical
 * gesture starts with the list's first item fully visible, and is disabled during horizontal
 * gestures. The host is ClothDiaperActivity for kind 0 and NativePdpFragment otherwise; both
 * branches apply the same rule to different bindings. downX and downY hold the DOWN point, and
 * each MOVE is measured from it. The listener never intercepts, so the RecyclerView and its
 * children still get every event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment

/**
 * The host is cast on each event according to kind, so a host of the wrong type throws
 * ClassCastException on the first touch.
 */
class ClothDiaperTouchListener(host: Any, private val kind: Int) : RecyclerView.OnItemTouchListener {

    // Host of the listener: ClothDiaperActivity for kind 0, NativePdpFragment otherwise.
    private val host: Any = host

    // Touch gesture tracking used internally by onInterceptTouchEvent for both branches.
    private var downX = 0f
    /**
     * Both branches use the same fields; a listener only ever runs one branch because kind is
     * fixed.
     */
    private var downY = 0f

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val activity = host as ClothDiaperActivity
                when (e.actionMasked) {

                    // A MOVE that arrives before any DOWN is measured from the initial 0,0.
                    MotionEvent.ACTION_DOWN -> {
                        downX = e.x
                        downY = e.y
                    }

                    MotionEvent.ACTION_MOVE -> {

                        val dx = e.x - downX
                        val dy = e.y - downY

                        // A tie, including no movement at all, counts as vertical. For example,
                        // dx=30 and dy=-10 is horizontal and turns refresh off, while dx=5 and
                        // dy=40 is vertical.
                        if (Math.abs(dx) > Math.abs(dy)) {
                            // HORIZONTAL gesture
                            activity.binding!!.refreshLayout?.isEnabled = false

                            // Direction only affects the log output, not behaviour.
                            if (dx > 0) {
                                Log.d("checkForScrollHere", "RIGHT HORIZONATAL")
                            } else {
                                Log.d("checkForScrollHere", "LEFT HORIZONATAL")
                            }
                        } else {
                            // VERTICAL gesture
                            val layoutManager = activity.binding!!.recyclerPosts.layoutManager
                            // The recycler must use a LinearLayoutManager or a subclass, or this
                            // cast throws.
                            val linearLayoutManager = layoutManager as LinearLayoutManager

                            // Refresh stays on only at position 0; a first fully visible item of
                            // 3, or -1 when no item is fully visible, turns it off.
                            activity.binding!!.refreshLayout?.isEnabled =
                                linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0

                            if (dy > 0) {
                                Log.d("checkForScrollHere", "dOWN VERTICAL")
                            } else {
                                Log.d("checkForScrollHere", "UP VERTICAL")
                            }
                        }
                    }
                }

                // Returning false leaves the listener as an observer and never steals the gesture.
                return false
            }

            else -> {
                val fragment = host as NativePdpFragment
                // In the fragment branch, every intercepted event cancels a running countdown, not
                // only DOWN.
                if (fragment.isCountDownRunning) {
                    fragment.cancelCountDown()
                }

                when (e.actionMasked) {

                    MotionEvent.ACTION_DOWN -> {
                        downX = e.x
                        downY = e.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = e.x - downX
                        val dy = e.y - downY

                        if (Math.abs(dx) > Math.abs(dy)) {
                            // Horizontal swipe
                            fragment.binding.refreshLayout?.isEnabled = false
                            if (dx > 0) {
                                Log.d("checkForScrollHere", "RIGHT HORIZONATAL")
                            } else {
                                Log.d("checkForScrollHere", "LEFT HORIZONATAL")
                            }
                        } else {
                            // Vertical scroll
                            val layoutManager =
                                fragment.binding.rvPdpMain.layoutManager as LinearLayoutManager
                            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                            // The same position-0 rule as the activity branch, applied to
                            // rvPdpMain.
                            fragment.binding.refreshLayout?.isEnabled = firstVisible == 0

                            if (dy > 0) {
                                Log.d("checkForScrollHere", "dOWN VERTICAL")
                            } else {
                                Log.d("checkForScrollHere", "UP VERTICAL")
                            }
                        }
                    }
                }
                return false
            }
        }
    }

    override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {
        when (kind) {
            0 -> {
                Unit
            }

            else -> {
                Unit
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {
        when (kind) {
            0 -> {
                Unit
            }

            else -> {
                Unit
            }
        }
    }
}

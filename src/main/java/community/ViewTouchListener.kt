/*
 * Routes touch events by mode. Modes 0 and 1 forward events to a gesture detector only while a
 * network connection is present, and otherwise show a no-internet toast. Mode 2 toggles a dropdown
 * when the finger lifts, and any other mode returns the result of a GestureDetector. The secondary
 * constructor builds that detector for a VerticalVideoFragment, and handleSwipeUp carries out that
 * fragment's swipe-up action.
 */
package community

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dropdown.ToggleAnimator
import app.gesture.DetailGestureListener
import androidx.activity.ComponentActivity
import `in`.landeno.pregnancy.baby.app.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import androidx.core.view.GestureDetectorCompat
import app.util.CommonUtils
import app.badges.VerticalVideoFragment

/**
 * `mode` decides how `handler` is read. Modes 0 and 1 use a GestureDetectorCompat, mode 2 an
 * AutoCompleteTextView (or null), and any other mode a GestureDetector.
 */
class ViewTouchListener(var mode: Int, val owner: Any?, var handler: Any?) : View.OnTouchListener {

    /**
     * The detector is assigned after delegation because its DetailGestureListener needs this
     * listener, which does not exist yet inside the this() call; that is why handler is a var.
     */
    constructor(fragment: VerticalVideoFragment, activity: ComponentActivity) : this(3, fragment, null) {
        handler = GestureDetector(activity, DetailGestureListener(this, 1))
    }

    fun handleSwipeUp() {
        val fragment = owner as VerticalVideoFragment
        // Any exception in these steps is sent to Crashlytics and swallowed, so a failed swipe
        // never propagates to the caller.
        try {
            val controller = fragment.playbackController
            if (controller != null) {
                (controller as YouTubePlayer).pause()
            }
            // The page's analytics hook only fires on the first swipe
            if (fragment.pendingIndex == 0) {
                val webView = fragment.bottomSheet.webView
                webView?.loadUrl("javascript:fireAnalyticsPDPEventsForVideoBottomSheet()")
            }
            // The increment comes after the check: the first swipe sees 0 and runs the script,
            // while a second swipe sees 1 and skips it.
            fragment.pendingIndex++
            fragment.isSheetShown = false
            fragment.bottomSheet.expandAndShow()
            fragment.trackEvent(null, "swipe_up")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {

        when (mode) {

            0 -> {
                val controller = owner as FeedItemController
                if (CommonUtils.isNetworkConnected(controller.binding.container.context)) {
                    (handler as GestureDetectorCompat).onTouchEvent(event)
                } else {
                    Toast.makeText(controller.binding.container.context, R.string.noInternet, Toast.LENGTH_SHORT).show()
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            }

            1 -> {
                val model = owner as CommunityVideoCard
                if (CommonUtils.isNetworkConnected(model.binding.flContainer.context)) {
                    (handler as GestureDetectorCompat).onTouchEvent(event)
                } else {
                    Toast.makeText(model.binding.flContainer.context, R.string.noInternet, Toast.LENGTH_SHORT).show()
                }
                return false
            }

            2 -> {
                val animator = owner as ToggleAnimator
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // A toggle older than 300 ms (or from the future) no longer counts
                    val deltaTime = System.currentTimeMillis() - animator.lastToggleTime
                    // For example, with the last toggle at 1000 ms, a lift at 1200 ms gives 200
                    // and keeps toggled, while a lift at 1400 ms gives 400 and clears it before
                    // the toggle.
                    if (deltaTime < 0L || deltaTime > 300L) {
                        animator.toggled = false
                    }
                    ToggleAnimator.toggle(animator, handler as AutoCompleteTextView?)
                    // The flag and the time are set after the toggle, so the next lift is measured
                    // from this one.
                    animator.toggled = true
                    animator.lastToggleTime = System.currentTimeMillis()
                }
                return false
            }

            else -> {
                // Only in this mode does the detector's result decide whether the event is
                // consumed.
                return (handler as GestureDetector).onTouchEvent(event!!)
            }
        }
    }
}

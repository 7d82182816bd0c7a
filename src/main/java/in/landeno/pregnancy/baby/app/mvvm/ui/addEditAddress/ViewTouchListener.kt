/*
 * Implements one View.OnTouchListener whose behaviour is picked by kind, with target and extra
 * cast to the types that kind expects. Kind 0 opens the country-code dropdown and logs a
 * "clicked_dropdown" event. Kinds 1 and 2 forward to the holders' static onCardTouch handlers and
 * return their result. Any other kind reports a swipe-dismiss once the gesture ends far enough
 * from rest.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.GestureDetectorCompat
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders
import app.comments.dpToPx
import kotlin.math.abs
import swipe.SwipeDismissHelper

/**
 * `View.OnTouchListener` shared by the country-code dropdown, feed view holders and the
 * swipe-to-dismiss helper.
 *
 * - The country-code AutoCompleteTextView just shows its dropdown (and logs an event).
 * - The swipe helper reports the item as dismissed once the finger is lifted far enough.
 */
class ViewTouchListener(private val kind: Int, private val target: Any, private val extra: Any) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val view = target as AppCompatAutoCompleteTextView
                val activity = extra as AddEditAddressActivityStatic
                // The return value is false, so the touch is not consumed and the text view still
                // handles it as usual.
                view.showDropDown()
                val properties = Bundle()
                properties.putString("section_name", "country_code")
                activity.logEvent("clicked_dropdown", properties)
                false
            }
            1 -> GrowthTrackerViewHolder.onCardTouch(target as GrowthTrackerViewHolder, extra as CommonFeedV2Outer, v, event)
            2 -> PostQAViewHolders.onCardTouch(target as PostQAViewHolders, extra as GestureDetectorCompat, v, event)
            else -> {
                val helper = target as SwipeDismissHelper
                val viewHolder = extra as RecyclerView.ViewHolder
                helper.apply {
                    // released is rewritten on every event and is true only for ACTION_UP or
                    // ACTION_CANCEL, so a cancelled gesture counts as a release.
                    released = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
                    if (released) {
                        // The threshold is 100 dp converted to pixels. The absolute translation is
                        // used, so a swipe in either direction qualifies.
                        if (abs(mView.translationX) >= dpToPx(100)) {
                            // The position reported is the holder's adapter position at the moment
                            // of release.
                            listener.onItemSwiped(viewHolder.adapterPosition)
                        }
                    }
                }
                // The event is never consumed, so the touch keeps reaching the view's normal
                // handling.
                false
            }
        }
    }
}

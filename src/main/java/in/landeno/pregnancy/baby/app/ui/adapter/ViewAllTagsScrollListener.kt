/*
 * Logs a topic impression for the first visible tag in a view-all grid. This happens on each
 * scroll-state change and on every scroll callback, so one swipe can log many events. Both
 * callbacks read the first visible position from the holder's GridLayoutManager and derive a
 * layout label. They then pass that position, adapter.subTab, that tag's term_id and the label to
 * the analytics tracker.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID

class ViewAllTagsScrollListener(
    private val holder: ViewAllTagsAdapter.ViewAllTagsViewHolder,
    private val adapter: ViewAllTagsAdapter,
    private val columns: Int,
    private val tags: ArrayList<TagsWithID>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        try {
            val n: Int
            val n1 = holder.binding.recyclerView.layoutManager
            n = (n1 as GridLayoutManager).findFirstVisibleItemPosition()
            var layoutType: String
            // The label is "vertical" for the filter view. Otherwise 3 columns gives "old_col_3",
            // and any other count, for example 2, gives "new_col_2".
            if (adapter.isFromFilterView) layoutType = "vertical" else {
                layoutType = columns.let { columns -> //we have columns count on which view is showing on screen.
                    if (columns == 3) {
                        "old_col_$columns"
                    } else {
                        "new_col_$columns"
                    }
                }
            }
            (adapter.firebaseAnalyticsUtil!! as AnalyticsTracker).trackTopicsImpression(
                n,
                adapter.subTab,
                tags[n].term_id,
                layoutType
            )
        } catch (ie: Exception) {
            // Any failure here is sent to Crashlytics instead of crashing the scroll. One example
            // is an empty grid, where the first visible position is -1 and the tags lookup goes
            // out of range.
            FirebaseCrashlytics.getInstance().recordException(ie)

        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // This callback repeats onScrollStateChanged's impression logic exactly, so any change to
        // the label or the tracked fields must be made in both places.
        super.onScrolled(recyclerView, dx, dy)
        try {
            val n: Int
            val n1 = holder.binding.recyclerView.layoutManager
            n = (n1 as GridLayoutManager).findFirstVisibleItemPosition()
            var layoutType: String
            if (adapter.isFromFilterView) layoutType = "vertical" else  {
                layoutType = columns.let { columns -> //we have columns count on which view is showing on screen.
                    if (columns == 3) {
                        "old_col_$columns"
                    } else {
                        "new_col_$columns"
                    }
                }
            }
            (adapter.firebaseAnalyticsUtil!! as AnalyticsTracker).trackTopicsImpression(
                n,
                adapter.subTab,
                tags[n].term_id,
                layoutType
            )
        } catch (ie: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ie)
        }
    }
}

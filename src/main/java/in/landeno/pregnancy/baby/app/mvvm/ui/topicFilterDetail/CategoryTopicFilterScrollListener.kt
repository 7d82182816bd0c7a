/*
 * Logs an impression analytics event for the card at the first visible position of one view
 * holder's grid. Both callbacks build the same bundle from the section's tagData, the card at that
 * position in tagsList, and the adapter's filterData and queryParams. The position comes from the
 * view holder's titleText layout manager, not from the recyclerView argument. A position of -1 (no
 * visible item) or one past tagsList's end throws, and that exception is caught and sent to
 * Crashlytics.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.TopicsTagData

class CategoryTopicFilterScrollListener(
    private val viewHolder: CategoryTopicFilterAdapter.CategoryTopicFilterViewHolder,
    private val tagData: TopicsTagData,
    private val tagsList: ArrayList<TagsWithID>,
    private val adapter: CategoryTopicFilterAdapter
) :
    RecyclerView.OnScrollListener() {
    /**
     * This runs on every scroll step, so one gesture can send many events.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        try {
            val layoutManager = viewHolder.binding.titleText.layoutManager as GridLayoutManager
            val firstVisiblePos: Int = layoutManager.findFirstVisibleItemPosition()
            val bundle = Bundle()
            bundle.putString("screen_name", "all_categories")
            bundle.putString(
                "section_name",
                tagData.description
            )
            bundle.putString(
                "card_name",
                tagsList[firstVisiblePos].description
            )
            bundle.putString(
                "deeplink",
                tagsList[firstVisiblePos].deeplink.toString() + ""
            )
            bundle.putString(
                "deeplink_value",
                tagsList[firstVisiblePos].deeplinkValue
            )
            // The fragment sets these values on the adapter, so they stay null or empty if it
            // never did.
            bundle.putString(
                "subtab_screen",
                adapter.filterData?.description
            )
            bundle.putString(
                "shape",
                "category"
            )
            bundle.putString(
                "display_type",
                "vertical"
            )
            bundle.putString(
                "query_params",
                adapter.queryParams
            )
            // No event is sent when the adapter has no analytics helper.
            if (adapter.firebaseAnalyticsUtil != null) adapter.firebaseAnalyticsUtil!!.trackEvent(
                "impression_card_in_general_screen",
                bundle
            )
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * This does not call super, and it sends the same event on every state change, such as
     * dragging, settling or idle.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        try {
            val layoutManager = viewHolder.binding.titleText.layoutManager as GridLayoutManager
            val firstVisiblePos: Int = layoutManager.findFirstVisibleItemPosition()
            val bundle = Bundle()
            bundle.putString("screen_name", "all_categories")
            bundle.putString(
                "section_name",
                tagData.description
            )
            bundle.putString(
                "card_name",
                tagsList[firstVisiblePos].description
            )
            bundle.putString(
                "deeplink",
                tagsList[firstVisiblePos].deeplink.toString() + ""
            )
            bundle.putString(
                "deeplink_value",
                tagsList[firstVisiblePos].deeplinkValue
            )
            bundle.putString(
                "subtab_screen",
                adapter.filterData?.description
            )
            bundle.putString(
                "shape",
                "category"
            )
            bundle.putString(
                "display_type",
                "vertical"
            )
            bundle.putString(
                "query_params",
                adapter.queryParams
            )
            if (adapter.firebaseAnalyticsUtil != null) adapter.firebaseAnalyticsUtil!!.trackEvent(
                "impression_card_in_general_screen",
                bundle
            )
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}

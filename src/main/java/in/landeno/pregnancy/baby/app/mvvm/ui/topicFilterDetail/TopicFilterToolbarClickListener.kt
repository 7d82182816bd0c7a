/*
 * Handles toolbar clicks on the topic filter detail screen. Action 0 goes back. Any other value
 * logs a search-icon click and then opens SearchActivity in topic or products mode, depending on
 * the activity's pageType.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.os.Bundle
import android.view.View
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity

class TopicFilterToolbarClickListener(
    private val activity: TopicFilterDetailActivity, private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> {
                val bundle = Bundle()
                bundle.putString(
                    "screen_name",
                    if (activity.pageType == "topic") "View All Topics" else "all_categories"
                )
                bundle.putString("query_params", activity.emptyString)
                activity.analyticsTracker
                    .trackEvent("clicked_search_icon", bundle)
                // The same pageType check picks the search mode, "Topic" or "Products".
                if (activity.pageType == "topic") SearchActivity.launch(
                    activity,
                    "Topic",
                    ""
                ) else SearchActivity.launch(
                    activity,
                    "Products",
                    ""
                )
            }
        }
    }
}

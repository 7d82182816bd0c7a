/*
 * Listens for app bar scroll changes and sets the toolbar title from the activity's tag details or
 * clears it, using one of two collapse thresholds picked by titleOnCollapse.
 */
package app.topic

import com.google.android.material.appbar.AppBarLayout
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import kotlin.math.abs

// Shows the tag description as toolbar title once the app bar is collapsed far enough.
class AppBarOffsetListener(val titleOnCollapse: Boolean, val activity: TopicDetailActivity):
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val seekPosition: Float
        if (titleOnCollapse) {
            // Collapsed fraction of the scroll range; for example, an offset of -240 with a range
            // of 300 gives 0.8, which is enough to show the title.
            seekPosition = abs(verticalOffset).toFloat() / appBarLayout?.totalScrollRange!!
            if (seekPosition >= 0.8) {
                activity.tagDetail?.run {
                    activity.binding.toolbar.title = description
                }
                // The return runs even when tagDetail is null, so in that case the title keeps
                // whatever it held before.
                return
            }
        } else {
            val totalScrollRange = appBarLayout?.totalScrollRange
            val value = abs(totalScrollRange!!)
            // This threshold is much earlier: with a range of 350, an offset of -100 gives 350, so
            // the title appears at about 29% collapse.
            val offSet = abs(verticalOffset * 3.5)

            if (value <= offSet) {
                activity.tagDetail?.run {
                    activity.binding.toolbar.title = description
                }
                return
            }
        }
        // Reached only when the active threshold is not met.
        activity.binding.toolbar.title = ""
    }
}

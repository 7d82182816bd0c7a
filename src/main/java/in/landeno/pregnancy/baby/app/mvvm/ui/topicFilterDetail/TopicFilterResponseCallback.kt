/*
 * Handles a view-all response for one tab position. For position 0 it stores the response on the
 * fragment, marks it loaded at once, and builds the grey-backed recycler list from the stored
 * response 500 ms later on the main thread. For any other position it builds the list right away,
 * and the data must not be null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import `in`.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse

class TopicFilterResponseCallback(
    private val activity: CategoryFilterFragment,
    val position: Int,
) : (ViewAllDetailResponse?) -> Unit {

    override fun invoke(data: ViewAllDetailResponse?) {
        when (position) {
            0 -> {
                activity.viewAllResponse = data
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.apply {
                        viewAllResponse?.let { setupRecyclerView(buildItemList(it)) }
                        binding.recycler.setBackgroundColor(Color.parseColor("#f7f7f7"))
                    }
                },500)
                // This is set before the delayed build runs, because postDelayed returns
                // immediately.
                activity.hasLoadedViewAll = true
            }
            else -> {
                activity.apply {
                    setupRecyclerView(buildItemList(data!!))
                    binding.recycler.setBackgroundColor(Color.parseColor("#f7f7f7"))
                }
            }
        }
    }
}

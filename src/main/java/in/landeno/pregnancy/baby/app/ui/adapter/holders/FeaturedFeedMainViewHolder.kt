/*
 * Shows a featured feed list in a nested RecyclerView and lets a tap on the title request a
 * refresh.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemMainFeedFeaturedBinding
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeaturedFeedAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.payload.RefreshEvent
import org.greenrobot.eventbus.EventBus

class FeaturedFeedMainViewHolder(val binding: ItemMainFeedFeaturedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun handleUi(featuredFeedList: ArrayList<CommonFeedV2Outer>, listItemPosition: Int, from: String, autoPlay: Boolean) {
        // Each call builds a new adapter and layout manager, so rebinding replaces the inner list
        // rather than updating it in place.
        val adapter: RecyclerView.Adapter<*> = FeaturedFeedAdapter(featuredFeedList, autoPlay)
        val layoutManager: LinearLayoutManager = WrapContentLinearLayoutManager()
        binding.recyclerView.layoutManager = (layoutManager)
        binding.recyclerView.adapter = (adapter)
        adapter.notifyDataSetChanged()
        binding.titleText.setOnClickListener {
            // Any subscriber on the default EventBus receives the event; nothing here waits for a
            // result.
            val event = RefreshEvent()
            EventBus.getDefault().post(event)
        }
    }
}

/*
 * Binds a section heading and its related topics into a nested vertical list. bindData sets the
 * title and builds a TopicRelatedAdapter only when the section has items; otherwise it sets the
 * list's adapter to null so no rows show. onDestroyed lets go of the adapter from both the view
 * and the field. setRecyclerPool hands the nested list a RecycledViewPool that other lists can
 * also use.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.TabPositionListener
import app.databinding.LayoutTopicsRelatedToArticleBinding
import app.prefs.SharedPreferencesUtil
import recycler.RecyclerViewUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.TopicRelatedAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class GeneralTopicRelatedViewHolder(val binding: LayoutTopicsRelatedToArticleBinding) : BaseViewHolder(binding.root), DestroyListener {
    private var adapter: TopicRelatedAdapter? = null
    var context: Context? = null
    fun bindData(
        data: ResponseGeneralData?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        sectionName: String,
        sectionId: String,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener
    ) {
        // A null heading becomes an empty string, so a reused holder never keeps the previous
        // section's title.
        binding.titleView.text = if (data?.heading != null) data.heading ?: "" else ""
        // Null items count as size 0. With 3 items an adapter is built over them; with null or 0
        // items the adapter is null and the list stays empty.
        if (data?.items?.size?:0 > 0) {
            adapter = TopicRelatedAdapter(
                data?.items?: arrayListOf(),
                eventsData,
                isGeneralActivity,
                viewPagerListener
            )
        } else {
            adapter = null
        }

        binding.listView.adapter = adapter
        // A new WrapContentLinearLayoutManager is created on every bind.
        binding.listView.layoutManager = WrapContentLinearLayoutManager(LinearLayout.VERTICAL)
    }

    override fun onDestroyed() {
        // Clearing the view's adapter as well as the field leaves no reference to the old adapter.
        binding.listView?.adapter = null
        adapter = null
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        RecyclerViewUtils.attachSharedPool(binding.listView, sharedViewPool, false, true)
    }
}

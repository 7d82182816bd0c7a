/*
 * Binds one response section into a titled row that holds its own RecyclerView of cash-reward
 * products. bindDataView shows or hides the title based on the heading. It then builds a fresh
 * PurchaseMyloCashRewardsAdapter over the response's product list and the passed screen and
 * section context, and attaches it along with a new layout manager. onDestroyed, registered during
 * binding, detaches and drops that adapter, and setRecyclerPool lets the caller give the nested
 * list a shared view pool.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener
import app.databinding.ItemViews
import app.prefs.SharedPreferencesUtil
import app.utils.setSharedViewPool
import app.views.makeGone
import app.views.makeVisible
import app.views.setHtmlText
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class PurchaseMyloCashRewardsViewHolder(binding: ItemViews) : BaseViewHolder(binding.root), DestroyListener {

    var binding: ItemViews = binding
    private var purchaseMyloCashRewardAdapter: PurchaseMyloCashRewardsAdapter? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null

    /**
     * Each call replaces the adapter and layout manager from any earlier bind, so a recycled
     * holder keeps no nested list state.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        parentKey: String,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        val context : Context = itemView.context
        // Registers this holder as its own destroy listener, which is how onDestroyed gets called.
        setOnDestroyListener(this)
        val heading = responseGeneralData.heading
        // A null or empty heading hides the title; otherwise the heading is rendered as HTML.
        if (heading != null && heading.length > 0) {
            binding.titleView.setHtmlText(responseGeneralData.heading)
            binding.titleView.makeVisible()
        }
        else{
            binding.titleView.makeGone()
        }
        val recyclerView: RecyclerView = binding.recyclerView
        // sharedPreferencesUtil may be null here, and the nested adapter then leaves its own field
        // unset.
        purchaseMyloCashRewardAdapter =
            PurchaseMyloCashRewardsAdapter(
               context, responseGeneralData.myloCashRewardProducts, sharedPreferencesUtil,
                screenName, sectionName, sectionId, sectionPosition, parentKey,
                eventsData, viewPagerListener, responseGeneralData,firebaseAnalyticsUtil
            )
        binding.recyclerView.adapter = purchaseMyloCashRewardAdapter
        layoutManager = WrapContentLinearLayoutManager()
        recyclerView.layoutManager = layoutManager
    }

    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + PurchaseMyloCashRewardsViewHolder::class.java.name)
        // The adapter is detached from the RecyclerView first and then the field is cleared, so
        // neither the view nor this holder keeps a reference to it.
        binding.recyclerView.adapter= null
        purchaseMyloCashRewardAdapter = null
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.recyclerView.setSharedViewPool(sharedViewPool, false, true)
    }

}

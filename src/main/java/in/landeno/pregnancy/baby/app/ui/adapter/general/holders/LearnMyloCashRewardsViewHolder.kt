/*
 * Shows a card that lists learn-mylo-cash items in a nested RecyclerView. bindDataView hides the
 * whole card when the list is null or empty. Otherwise it fills the optional heading and
 * subheading and builds a new layout manager and LearnMyloCashRewardsAdapter over the list,
 * passing the section and analytics context on to each row. onDestroyed drops both references and
 * detaches the adapter, and setRecyclerPool lets the parent give the nested list a shared view
 * pool.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LearnMyloCashRewardsBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import recycler.RecyclerViewUtils

class LearnMyloCashRewardsViewHolder(var binding: LearnMyloCashRewardsBinding) :BaseViewHolder(binding.rootLayout),DestroyListener  {
    
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var learnMyloCashRewardAdapter: LearnMyloCashRewardsAdapter? = null

    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName : String,
        sectionId : String,
        sectionPosition: Int,
        parentKey: String,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener
    ) {
        // The elvis operator binds tighter than the comparison, so a null list counts as size 0: a
        // null or empty list hides the card, while 3 items show it.
        if (responseGeneralData.myloCashLearn?.size?:0 > 0) {
            HomeCardUtils.makeVisible(binding.clLearnMyloCashRewards)
            //heading
            if(!responseGeneralData.heading.isNullOrEmpty()){
                HomeCardUtils.setHtmlText(binding.headingText,responseGeneralData.heading)

                HomeCardUtils.makeVisible(binding.headingText)
            } else {
                HomeCardUtils.makeGone(binding.headingText)
            }

            //subheading
            if(!responseGeneralData.subHeading.isNullOrEmpty()){
                HomeCardUtils.setHtmlText(binding.subHeadingText,responseGeneralData.subHeading)

                HomeCardUtils.makeVisible(binding.subHeadingText)
            } else {
                HomeCardUtils.makeGone(binding.subHeadingText)
            }

            // Each bind builds a new layout manager and adapter, replacing whatever the previous
            // bind attached, rather than updating the old adapter's data.
            layoutManager = WrapContentLinearLayoutManager(itemView.context)
            binding.recyclerView.layoutManager = layoutManager
            learnMyloCashRewardAdapter = LearnMyloCashRewardsAdapter(
                responseGeneralData.myloCashLearn,
                sharedPreferencesUtil,
                screenName,
                sectionName,
                sectionId,
                sectionPosition,
                parentKey,
                eventsData,
                viewPagerListener,
                responseGeneralData
            )
            binding.recyclerView.adapter = learnMyloCashRewardAdapter
        } else {
            HomeCardUtils.makeGone(binding.clLearnMyloCashRewards)
        }
    }


    /**
     * Releases everything the last bind created; a later bindDataView builds both again from
     * scratch.
     */
    override fun onDestroyed() {
        learnMyloCashRewardAdapter = null
        layoutManager = null
        binding.recyclerView.adapter = null
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        RecyclerViewUtils.setupSharedPool(binding.recyclerView, sharedViewPool, false,true)
    }

}

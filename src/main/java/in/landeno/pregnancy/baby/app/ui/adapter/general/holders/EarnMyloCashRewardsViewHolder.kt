/*
 * Holds a section made of an optional title and a nested list of cash-reward entries. Each
 * bindDataView builds a fresh EarnMyloCashRewardsAdapter over the section's myloCashRewards list
 * with a new layout manager. onDestroyed detaches that adapter and drops the holder's reference to
 * it.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import bindings.EarnMyloCashRewardsBinding
import app.prefs.SharedPreferencesUtil
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import extensions.makeGone
import extensions.makeVisible
import extensions.setHtmlText

class EarnMyloCashRewardsViewHolder(var binding: EarnMyloCashRewardsBinding) :
    BaseViewHolder(binding.root), DestroyListener {
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var earnMyloCashRewardAdapter: EarnMyloCashRewardsAdapter? = null

    fun bindDataView(
        responseGeneralData: ResponseGeneralData, position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        parentKey: String,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener
    ) {
        // Hands this holder to setOnDestroyListener, whose callback onDestroyed below releases the
        // nested adapter.
        setOnDestroyListener(this)

        if (responseGeneralData.heading?.isNotEmpty() == true) {
            binding.titleText.setHtmlText(responseGeneralData.heading)
            binding.titleText.makeVisible()
        } else binding.titleText.makeGone()

        //Recycler View
        earnMyloCashRewardAdapter =
            EarnMyloCashRewardsAdapter(
                itemView.context,
                responseGeneralData.myloCashRewards,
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
        // The adapter is replaced on every bind rather than updated, so the nested list always
        // reflects the entries of the latest responseGeneralData.
        binding.recyclerView.adapter = earnMyloCashRewardAdapter
        layoutManager = WrapContentLinearLayoutManager()
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onDestroyed() {

        // Clearing the RecyclerView's adapter first detaches its rows before the holder's own
        // reference is dropped.
        binding.recyclerView.adapter = null
        earnMyloCashRewardAdapter = null
    }


}

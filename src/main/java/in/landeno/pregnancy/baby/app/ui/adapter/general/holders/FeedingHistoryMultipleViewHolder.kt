/*
 * Binds one feeding-history card whose child items are shown in a nested RecyclerView,
 * feedingList. bindDataView picks the list orientation from the card's viewType and builds a
 * GeneralMainAdapter over the card's items, passing most of its own arguments straight through.
 * setRecyclerPool lets feedingList take item views from a pool shared with other lists. Both
 * methods act only on feedingList, and the holder keeps no state of its own between binds.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewFeedingHistoryBinding
import app.analytics.FirebaseAnalyticsUtil
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import prefs.SessionManager
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import helpers.RecyclerViewUtils

class FeedingHistoryMultipleViewHolder internal constructor(
        val binding: ViewFeedingHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * When viewType is LINEAR or HORIZONTAL, items, id and fragmentManager must be non-null, since
     * each !! throws otherwise. Any other viewType, including null (turned into an empty string by
     * orEmpty), sets nothing, so the list keeps whatever layout manager and adapter it already had
     * from an earlier bind of this reused holder.
     */
    fun bindDataView(responseGeneralData: ResponseGeneralData, position: Int, screenName: String,
                     sectionName: String, sectionId: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
                     isHelthHubUl: Boolean, eventsData: EventsData,
                     openPopUpListener: GeoPopupLoader, sharedPreferencesUtil: SessionManager,
                     hindi: Boolean, viewPagerListener: TabPositionListener,
                     parentKey: String, fragmentManager: FragmentManager?, className: String) {
        val cardType = responseGeneralData.viewType.orEmpty()
        if (cardType == "LINEAR") {
            // Vertical, non-reversed layout, so the items stack top to bottom.
            binding.feedingList.setLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false))
            binding.feedingList.adapter =
                    responseGeneralData.items?.let {
                        // The adapter gets the card's items, its itemName (empty when null), its
                        // id and this card's position. The LINEAR and HORIZONTAL branches pass the
                        // same arguments and differ only in layout orientation.
                        GeneralMainAdapter(
                                it,
                                screenName,
                                false,
                                false,
                                responseGeneralData?.itemName ?: "",
                                responseGeneralData.id!!,
                                position,
                                false,
                                false,
                                true,
                                isHelthHubUl,
                                eventsData,
                                openPopUpListener,
                                sharedPreferencesUtil,
                                hindi,
                                viewPagerListener,
                                parentKey,
                                fragmentManager!!,
                                null,
                                null,
                                false,
                                false,
                                className)
                    }!!

        } else if (cardType == "HORIZONTAL") {
            // Horizontal, non-reversed layout, so the same items scroll sideways in a single row.
            binding.feedingList.setLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false))
            binding.feedingList.adapter =
                    responseGeneralData.items?.let {
                        GeneralMainAdapter(
                                it,
                                screenName,
                                false,
                                false,
                                responseGeneralData?.itemName ?: "",
                                responseGeneralData.id!!,
                                position,
                                false,
                                false,
                                true,
                                isHelthHubUl,
                                eventsData,
                                openPopUpListener,
                                sharedPreferencesUtil,
                                hindi,
                                viewPagerListener,
                                parentKey,
                                fragmentManager!!,
                                null,
                                null,
                                false,
                                false,
                                className)
                    }!!
        }
    }

    /**
     * Hands the shared pool to feedingList through RecyclerViewUtils. Sharing one RecycledViewPool
     * lets the nested lists in several cards reuse each other's detached item views instead of
     * inflating new ones.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        RecyclerViewUtils.setSharedPool(binding.feedingList, sharedViewPool, false, true)
    }

}

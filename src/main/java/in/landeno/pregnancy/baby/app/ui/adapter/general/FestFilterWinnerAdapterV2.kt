/*
 * Feeds a RecyclerView in one of two modes fixed at construction: a row of filter tabs taken from
 * filterList, or a list of winner rows and banners taken from winnersList. The secondary
 * constructor stores both lists and the callbacks. getItemCount and getItemViewType pick the list
 * by isWinnersViewType, onCreateViewHolder inflates a filter, banner or winner layout per view
 * type, and onBindViewHolder hands the entry at that position to the matching holder. Tapping an
 * unselected filter leaves only that entry selected, rebinds every row and reports the position to
 * SectionFilterListener. The two handleVisible methods report each item at most once, with
 * sectionImpressionIds as the shared record of what was already reported.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import binder.BindingInflater
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil

import app.databinding.ViewShopBannerBinding
import app.databinding.ItemWinnerListMainBinding
import app.databinding.ItemFilterBinding

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder

/**
 * The no-argument primary constructor leaves both lists empty and the callbacks null. Winner rows
 * bind with firebaseAnalyticsUtil!! and className!!, and banner rows with eventsData!!,
 * openPopUpListener!!, viewPagerListener!!, sharedPreferencesUtil!! and className!!, so those rows
 * need the secondary constructor; filter rows need none of these fields.
 */
class FestFilterWinnerAdapterV2() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val FILTER_VIEW_TYPE = 1
    private val WINNERS_VIEW_TYPE_BANNER = 2
    /**
     * Fallback type for any winner item not tagged as a banner; the else branch of
     * onCreateViewHolder builds the winner holder for it.
     */
    private var WINNERS_VIEW_TYPE = 0
    private var winnersList: ArrayList<ResponseGeneralData> = ArrayList()
    private var filterList: ArrayList<ResponseGeneralData> = ArrayList()
    private lateinit var context: Context
    /**
     * Holds filter tab names and section ids in one list, so a value recorded by either impression
     * method also suppresses that same value in the other.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var isWinnersViewType = false
    private var listener: SectionFilterListener? = null
    private var isPrelaod = false
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var screenName: String = ""
    private var sectionPosition = 0
    private var eventsData: EventsData? = null
    private var isGeneralActivity: Boolean = true
    private var viewPagerListener: TabPositionListener? = null
    private var sectionId: String = ""
    private var sectionName: String = ""
    private var parentKey : String = ""
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var openPopUpListener: GeoPopupLoader? = null
    private var className: String? = null
    private var isListExpanded = false
    private var size = 0

    /**
     * Only the list for the current mode is counted, so filterList is ignored in winners mode and
     * winnersList in filter mode.
     */
    override fun getItemCount(): Int {
        if (isWinnersViewType) {
            return winnersList.size
        }
        return filterList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (isWinnersViewType) {
            // The comparison ignores case, so "BANNER" or "banner" both give the banner type; any
            // other itemType, null included, falls through to WINNERS_VIEW_TYPE.
            if (winnersList[position].itemType.equals("BANNER", true)) return WINNERS_VIEW_TYPE_BANNER
            if (winnersList[position].itemType.equals("BANNER", false)) {
                return WINNERS_VIEW_TYPE_BANNER
            }
            return WINNERS_VIEW_TYPE
        }
        return FILTER_VIEW_TYPE
    }

    /**
     * Positions at or past the end of filterList are skipped. A tab name, once added, is never
     * removed, so each named tab fires fireImpressionFilter at most once for the adapter's
     * lifetime.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>, eventsData: EventsData, isVisible: Boolean) {
        if (listener != null) {
            for (i in visiblePositions.indices) {
                val visiblePosition: Int = visiblePositions[i]
                if (filterList.size > visiblePosition) {
                    val data: ResponseGeneralData = filterList[visiblePosition]
                    if (!sectionImpressionIds.contains(data.tabName)) {
                        listener?.fireImpressionFilter(data, visiblePosition)
                        sectionImpressionIds.add(data.tabName ?: "")
                    }
                }
            }
        }
    }

    /**
     * Works like handleVisibleSection but on the caller's list and keyed on id, which must be
     * non-null because of the !!. With three items, positions [0, 1, 5] fire for 0 and 1 and skip
     * 5; a later call with [1, 2] fires only for 2.
     */
    fun handleVisibleSectionForSection(visiblePositions: ArrayList<Int>, eventsData: EventsData, isVisible: Boolean, prodListForImpression: ArrayList<ResponseGeneralData>) {
        if (listener != null) {
            for (i in visiblePositions.indices) {
                val visiblePosition: Int = visiblePositions[i]
                if (prodListForImpression.size > visiblePosition) {
                    val data: ResponseGeneralData = prodListForImpression[visiblePosition]
                    if (!sectionImpressionIds.contains(data.id)) {
                        listener?.fireImpressionSections(data, visiblePosition)
                        sectionImpressionIds.add(data.id!!)
                    }
                }
            }
        }
    }

    public constructor(
            isWinnersViewType: Boolean,
            filterList: ArrayList<ResponseGeneralData>,
            winnersList: ArrayList<ResponseGeneralData>,
            listener: SectionFilterListener,
            isPrelaod: Boolean = false,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            screenName: String,
            sectionPosition: Int,
            eventsData: EventsData,
            isGeneralActivity: Boolean,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            sectionId: String,
            sharedPreferencesUtil: SharedPreferencesUtil,
            sectionName: String,
            openPopUpListener: GeoPopupLoader,
            className: String
    ) : this() {
        this.isWinnersViewType = isWinnersViewType
        // The shallow copy keeps later changes to the caller's list out of the adapter, but the
        // item objects are shared, so isSelected changes made here show up in the caller's items
        // too; winnersList is kept by reference instead.
        this.filterList = ArrayList<ResponseGeneralData>(filterList)
        this.winnersList = winnersList
        this.listener = listener
        this.isPrelaod = isPrelaod
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.sectionPosition = sectionPosition
        this.eventsData = eventsData
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.sectionId = sectionId
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.sectionName = sectionName
        this.openPopUpListener = openPopUpListener
        this.className = className
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Refreshed on every bind from the row's own view; because it is lateinit, reading it
        // before the first bind throws.
        context = holder.itemView.context
        if (holder is EventWinnerListInnerViewHolderNew) {
            val data: ResponseGeneralData = winnersList.get(position)
            holder.bindView(data, position, firebaseAnalyticsUtil!!, screenName, sectionName, className!!)
        } else if (holder is WinnnerFilterViewHolder) {
            val data: ResponseGeneralData = filterList.get(position)
            holder.bindView(context, data, position)
        } else if (holder is BannerGeneralViewHolder) {
            val data: ResponseGeneralData = winnersList.get(position)
            holder.bindDataView(data, position, screenName, sectionName, sectionId, sectionPosition, 0, false, firebaseAnalyticsUtil, false, true, eventsData!!, openPopUpListener!!, viewPagerListener!!, "feed_detail", sharedPreferencesUtil!!, null, className!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemFilterBinding
        val holder: RecyclerView.ViewHolder
        if (viewType == FILTER_VIEW_TYPE) {
            binding = BindingInflater.inflate<ItemFilterBinding>(LayoutInflater.from(parent.context), R.layout.item_filter, parent, false)
            holder = WinnnerFilterViewHolder(binding)
        } else if (viewType == WINNERS_VIEW_TYPE_BANNER) {
            val jw: ViewShopBannerBinding = ViewShopBannerBinding.inflate(LayoutInflater.from(parent.context), parent)
            holder = BannerGeneralViewHolder(jw)
        } else {
            val nb: ItemWinnerListMainBinding = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.item_winner_list_main, parent, false)
            holder = EventWinnerListInnerViewHolderNew(nb)
        }
        return holder
    }

    /**
     * The copy is taken before clearing because the caller may pass the very list held as
     * winnersList; without it, clear() would empty the source and addAll would add nothing. The
     * expansion flag and size are reset as well.
     */
    fun replaceData(list: ArrayList<ResponseGeneralData>) {
        isListExpanded = false
        size = 0
        val tempList: ArrayList<ResponseGeneralData> = ArrayList<ResponseGeneralData>(list)
        winnersList.clear()
        winnersList.addAll(tempList)
        notifyDataSetChanged()
    }

    /**
     * Leaves exactly one entry selected, the one at position, and sets all others to false; with
     * an out-of-range position none stay selected. notifyDataSetChanged rebinds every row so the
     * old tab loses its highlight.
     */
    private fun changeTheSelection(position: Int) {
        for (i in filterList.indices) {
            if (i == position) {
                filterList.get(i).isSelected = true
            } else {
                filterList.get(i).isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    fun updateLootedUserData(position: Int) {
    }

    public fun setListener(listener: SectionFilterListener) {
        this.listener = listener
    }

    inner class WinnnerFilterViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(context: Context, data: ResponseGeneralData, position: Int) {
            // A null isSelected is shown as unselected.
            binding.firstLayout.setSelected(data.isSelected ?: false)
            binding.titleView.setSelected(data.isSelected ?: false)
            binding.titleView.text = data.tabName
            // Selecting an unselected filter marks it, updates the whole list and notifies the listener
            binding.firstLayout.setOnClickListener {
                if (data.isSelected != true) {
                    // The tapped views are highlighted at once; the full rebind started by
                    // changeTheSelection then redraws them from the updated data.
                    binding.firstLayout.setSelected(true)
                    binding.titleView.setSelected(true)
                    changeTheSelection(position)
                    if (listener != null) {
                        listener?.onFilterClicked(position)
                    }
                }
            }
        }
    }
}

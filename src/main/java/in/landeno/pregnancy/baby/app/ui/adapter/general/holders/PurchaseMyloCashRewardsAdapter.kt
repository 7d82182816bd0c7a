/*
 * Feeds a RecyclerView with a list of cash-reward purchase items. Rows whose itemType is non-empty
 * get a binding-based item holder, and all other rows get a holder over a generic inflated layout.
 * The full constructor stores the list, the shared response data, the screen and section context,
 * and the analytics and listener objects. onBindViewHolder hands all of these to each item holder,
 * along with a reference to onItemSelected. Selection state lives on the list items themselves, so
 * a choice made in one row reaches the other rows by re-notifying every index.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener
import app.databinding.PurchaseMyloCashRewardsBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.PurchaseMyloCashRewardsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import java.util.ArrayList

class PurchaseMyloCashRewardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound rows read these lateinit fields, so the adapter has to be built with the full
     * constructor before any row is bound.
     */
    private lateinit var context: Context
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private var screenName: String = ""
    private lateinit var eventsData: EventsData
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var firebaseAnalyticsUtil :FirebaseAnalyticsUtil
    private var sectionName: String = ""
    private var sectionId: String = ""
    private var parentKey: String = ""
    private var sectionPosition = 0
    /**
     * View type for item rows; every other row reports 0.
     */
    private val PURCHASE_MYLO_CASH_REWARD_ITEM = 1

    private var data: ResponseGeneralData? = null
    private var purchaseMyloCashRewardsItem: ArrayList<PurchaseMyloCashRewardsData>? =
        null

    constructor(

    )

    constructor(
        context: Context,
        purchaseMyloCashRewardsItem: ArrayList<PurchaseMyloCashRewardsData>?,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        parentKey: String,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) : this() {
        this.data = data
        this.purchaseMyloCashRewardsItem = purchaseMyloCashRewardsItem
        this.context = context
        // A null argument leaves the lateinit field unset, so reading it in onBindViewHolder
        // throws, the catch there swallows the exception, and that row stays unbound.
        if (sharedPreferencesUtil != null) {
            this.sharedPreferencesUtil = sharedPreferencesUtil
        }
        this.screenName = screenName
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.parentKey = parentKey
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
        this.firebaseAnalyticsUtil= firebaseAnalyticsUtil
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no holder is ever created or bound.
        return purchaseMyloCashRewardsItem?.size ?: 0
    }

    // Selects only the item at the given position and marks every item as pre-selected.
    fun onItemSelected(position:Int){
        // For example, with three items and position 1, the selected flags become false, true,
        // false. Each index is notified with its item as payload, so every row is rebound, not
        // only the rows whose flag changed.
        purchaseMyloCashRewardsItem?.forEachIndexed { index, data ->
            data.selected = index == position
            data.preSelected = true
            notifyItemChanged(index,data)
        }
    }

    /**
     * A null or empty itemType gives 0, which onCreateViewHolder turns into the generic holder.
     */
    override fun getItemViewType(position: Int): Int {
        if (purchaseMyloCashRewardsItem != null) {
            val mList = purchaseMyloCashRewardsItem!!.get(position)
            if (mList != null) {
                val itemType = mList.itemType
                if (itemType != null && itemType.length > 0) return PURCHASE_MYLO_CASH_REWARD_ITEM
            }
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Only item holders are bound; generic rows receive no data.
            if (holder is PurchaseMyloCashRewardsItemViewHolder) {
                val data: PurchaseMyloCashRewardsData = purchaseMyloCashRewardsItem!![position]
                // The last-row flag is true for every row but the last; with three rows, rows 0
                // and 1 get true.
                holder.bindDataView(
                    data, context, position, screenName, sectionName, sectionId,
                    sectionPosition, parentKey, sharedPreferencesUtil,
                    eventsData, viewPagerListener, this.data!!, position < itemCount - 1,::onItemSelected,firebaseAnalyticsUtil
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each created holder replaces the stored context with the RecyclerView's own, so later
        // binds use that context instead of the one passed to the constructor.
        context = parent.context
        if (viewType == PURCHASE_MYLO_CASH_REWARD_ITEM) {
            return PurchaseMyloCashRewardsItemViewHolder(
                PurchaseMyloCashRewardsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            return VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.temp_home_content,
                    parent,
                    false
                )
            )
        }
    }
}

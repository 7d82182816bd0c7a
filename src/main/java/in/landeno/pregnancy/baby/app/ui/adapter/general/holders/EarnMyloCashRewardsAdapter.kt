/*
 * Supplies the rows of a nested list of cash-reward entries. Each entry with non-empty text
 * becomes an EarnMyloCashRewardsItemViewHolder built from view_earn_mylo_cash_rewards_item, and
 * any other entry gets a VerticalGeneralViewHolder over temp_home_content. The secondary
 * constructor stores the list along with the screen, section and event context. onBindViewHolder
 * passes all of that, plus the parent ResponseGeneralData, to the item holder for its click
 * handling. getItemViewType picks the layout, onCreateViewHolder inflates it and checks every
 * child view, and onBindViewHolder fills only the reward holders.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashRewardsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

import java.util.ArrayList

import app.databinding.EarnMyloCashRewardsItemBinding
import app.prefs.SharedPreferencesUtil
import app.callbacks8.TabPositionListener
import app.jobs.ResourceUtil
import androidx.viewbinding.ViewBindings
import recyclerutils.RecyclerViewUtils

/**
 * The empty primary constructor leaves the list, eventsData and viewPagerListener unset. The
 * secondary constructor below is the path that fills them before any bind.
 */
class EarnMyloCashRewardsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for reward rows. A row whose text is null or empty gets the superclass default
     * type 0 and goes to the fallback branch of onCreateViewHolder.
     */
    private val MYLO_CASH_REWARD_ITEM = 1
    private var data: ResponseGeneralData? = null
    private var myloCashRewardsItem: ArrayList<MyloCashRewardsData>? = null
    /**
     * Stays uninitialized when the constructor receives null. Reading it in onBindViewHolder then
     * throws, the catch there absorbs it, and the row is left without bound data.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var context: Context
    private var screenName = ""
    private var sectionName = ""
    private var sectionId = ""
    private var sectionPosition = 0
    private var parentKey = ""
    private lateinit var eventsData: EventsData
    private lateinit var viewPagerListener: TabPositionListener

    constructor(
        context: Context,
        myloCashRewardsItem: ArrayList<MyloCashRewardsData>?,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        parentKey: String,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        data: ResponseGeneralData,
    ) : this() {
        this.data = data
        this.myloCashRewardsItem = myloCashRewardsItem
        this.context = context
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
    }

    /**
     * The list must be non-null once the adapter is attached. A null list makes this throw instead
     * of reporting zero rows.
     */
    override fun getItemCount() = myloCashRewardsItem!!.size

    /**
     * Example: an entry with text "Earn cash" yields type 1. An entry with empty or null text
     * yields 0.
     */
    override fun getItemViewType(position: Int): Int = if (myloCashRewardsItem?.get(position)?.text?.isNotEmpty() == true) {
        MYLO_CASH_REWARD_ITEM
    } else {
        super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Only reward holders are bound here. A VerticalGeneralViewHolder created for an entry
            // without text keeps whatever temp_home_content shows when inflated.
            when (holder) {
                is EarnMyloCashRewardsItemViewHolder -> holder.bindDataView(
                    myloCashRewardsItem!![position],
                    context,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    sectionPosition,
                    parentKey,
                    sharedPreferencesUtil,
                    eventsData,
                    viewPagerListener,
                    data!!
                )

            }
        } catch (_: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Replaces the context given to the constructor with the parent's. Rows bound after this
        // use the RecyclerView's context when they navigate.
        context = parent.context

        return when (viewType) {
            MYLO_CASH_REWARD_ITEM -> {
                val view: View = ResourceUtil.inflateLayout(
                    parent, R.layout.view_earn_mylo_cash_rewards_item, parent, false
                )
                // Looks up every required child view; the first one missing is reported by its resource name
                var missingId = R.id.clEarnMyloCashRewards
                val clEarnMyloCashRewards = ViewBindings.findChildViewById<android.view.View>(view, R.id.clEarnMyloCashRewards) as ConstraintLayout?
                if (clEarnMyloCashRewards != null) {
                    missingId = R.id.cvWalletTip
                    val cvWalletTip = ViewBindings.findChildViewById<android.view.View>(view, R.id.cvWalletTip) as CardView?
                    if (cvWalletTip != null) {
                        missingId = R.id.ivArrowIcon
                        // ivArrowIcon must be present for the check to pass, but it is not handed
                        // to the binding. The binding takes the root plus the seven other child
                        // views.
                        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.ivArrowIcon) as AppCompatImageView? != null) {
                            missingId = R.id.ivEarnMyloCashRewardsIcon
                            val ivEarnMyloCashRewardsIcon =
                                ViewBindings.findChildViewById<android.view.View>(view, R.id.ivEarnMyloCashRewardsIcon) as AppCompatImageView?
                            if (ivEarnMyloCashRewardsIcon != null) {
                                missingId = R.id.ivRedDot
                                val ivRedDot = ViewBindings.findChildViewById<android.view.View>(view, R.id.ivRedDot) as AppCompatImageView?
                                if (ivRedDot != null) {
                                    missingId = R.id.tvEarnMyloCashRewardBody
                                    val tvEarnMyloCashRewardBody =
                                        ViewBindings.findChildViewById<android.view.View>(view, R.id.tvEarnMyloCashRewardBody) as AppCompatTextView?
                                    if (tvEarnMyloCashRewardBody != null) {
                                        missingId = R.id.tvEarnMyloCashRewardHeading
                                        val tvEarnMyloCashRewardHeading =
                                            ViewBindings.findChildViewById<android.view.View>(view, R.id.tvEarnMyloCashRewardHeading) as AppCompatTextView?
                                        if (tvEarnMyloCashRewardHeading != null) {
                                            missingId = R.id.tvWalletTip
                                            val tvWalletTip = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvWalletTip) as AppCompatTextView?
                                            if (tvWalletTip != null) {
                                                // The cast requires the inflated layout's root to be
                                                // a ConstraintLayout. Any other root type throws
                                                // ClassCastException here.
                                                val binding = EarnMyloCashRewardsItemBinding(
                                                    view as ConstraintLayout,
                                                    clEarnMyloCashRewards,
                                                    cvWalletTip,
                                                    ivEarnMyloCashRewardsIcon,
                                                    ivRedDot,
                                                    tvEarnMyloCashRewardBody,
                                                    tvEarnMyloCashRewardHeading,
                                                    tvWalletTip
                                                )
                                                return EarnMyloCashRewardsItemViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. The message carries the resource
                // name held in missingId, for example the entry name of R.id.ivRedDot when that
                // view is the first one absent.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )

            }
            else -> {
                // Fallback for every view type other than 1, which here means entries whose text
                // is null or empty.
                val view = RecyclerViewUtils.inflate(
                    parent, R.layout.temp_home_content, parent, false, "inflate(...)"
                )
                VerticalGeneralViewHolder(view)
            }
        }
    }
}

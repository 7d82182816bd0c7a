/*
 * Feeds a RecyclerView with one row per learn-data entry. Entries with non-empty text get a card
 * holder built from a checked set of child views, and all other entries get a holder inflated from
 * temp_home_content. The full constructor stores the list together with the section context:
 * screen, section, position, parent key, events data, tab listener and parent data.
 * onBindViewHolder passes that context, along with each entry and its position, to the card
 * holder. Errors while binding are caught and reported to Firebase Crashlytics rather than thrown.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.TabPositionListener
import app.databinding.CardStripBinding
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import androidx.viewbinding.ViewBindings
import core.Unit
import recycler.RecyclerViewUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashLearnData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * With the no-arg constructor, the list and parent data stay null and the lateinit fields stay
 * unset. Only the full constructor sets them.
 */
class LearnMyloCashRewardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var data: ResponseGeneralData? = null
    private var activity: Activity? = null
    /**
     * View type for entries whose text is non-empty. Every other entry gets view type 0.
     */
    private val MYLO_CASH_LEARN_ITEM = 1
    private var myloCashLearnDate: ArrayList<MyloCashLearnData>? = null
    /**
     * This field is public and lateinit. It stays uninitialised when the constructor receives
     * null, and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private var screenName: String = ""
    private var sectionName: String = ""
    private var sectionId: String = ""
    private var cardType: Int = 0
    private var parentKey: String = ""
    private var sectionPosition: Int = 0
    private lateinit var eventsData: EventsData
    private lateinit var viewPagerListener: TabPositionListener

    constructor()

    constructor(
        myloCashLearnDate: ArrayList<MyloCashLearnData>?, sharedPreferencesUtil: SharedPreferencesUtil?,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        parentKey: String,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        data: ResponseGeneralData
    ) : this() {
        this.data = data
        this.myloCashLearnDate = myloCashLearnDate
        // A null argument skips the assignment, so the lateinit field is left unset instead of
        // holding null.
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

    override fun getItemCount(): Int {
        // Requires the list to have been set. With a null list, the !! throws
        // NullPointerException.
        return myloCashLearnDate!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // All checks must pass to get the card type. For example, text "abc" gives 1, while an
        // empty or null text gives 0 and the row gets the general holder.
        if (myloCashLearnDate != null && myloCashLearnDate!![position] != null && myloCashLearnDate!![position].text != null && myloCashLearnDate!![position].text?.length!! > 0)
            return MYLO_CASH_LEARN_ITEM
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception here, including a null data or an unset lateinit field, is recorded in
        // Crashlytics and logged. The row then stays unbound instead of crashing the list.
        try {
            when (holder) {
                is LearnMyloCashRewardsItemViewHolder -> {
                    // Only card holders are bound. The type-0 holders created below fall through
                    // the when and show their layout as inflated.
                    holder.bindDataView(
                        myloCashLearnDate!![position],position,
                        screenName,
                        sectionName, sectionId,sectionPosition, parentKey, sharedPreferencesUtil,
                        eventsData, viewPagerListener, data!!
                    )
                }
            }
        } catch (err: Exception) {
            FirebaseCrashlytics.getInstance().recordException(err)
            Log.e("expeception", "" + Unit.INSTANCE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Card rows are inflated unattached, with false as the attach flag, because the
        // RecyclerView attaches them itself.
        if (viewType == MYLO_CASH_LEARN_ITEM) {
            val view = ResourceUtil.inflateLayout(
                parent,
                R.layout.view_learn_mylo_cash_rewards_item,
                parent,
                false
            )
            // Looks up every required child view, keeping the id of the first one that is missing
            var missingId = R.id.clEarnMyloCashRewards
            val clEarnMyloCashRewards = ViewBindings.findChildViewById<android.view.View>(view, R.id.clEarnMyloCashRewards) as ConstraintLayout?
            if (clEarnMyloCashRewards != null) {
                missingId = R.id.cvEarnMyloCashRewards
                // The card view and the arrow icon are only checked for presence. Neither one is
                // passed into the binding.
                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.cvEarnMyloCashRewards) as CardView?) != null) {
                    missingId = R.id.ivArrowIcon
                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.ivArrowIcon) as AppCompatImageView?) != null) {
                        missingId = R.id.ivEarnMyloCashRewardsIcon
                        val ivEarnMyloCashRewardsIcon =
                            ViewBindings.findChildViewById<android.view.View>(view, R.id.ivEarnMyloCashRewardsIcon) as AppCompatImageView?
                        if (ivEarnMyloCashRewardsIcon != null) {
                            missingId = R.id.tvEarnMyloCashRewardHeading
                            val tvEarnMyloCashRewardHeading =
                                ViewBindings.findChildViewById<android.view.View>(view, R.id.tvEarnMyloCashRewardHeading) as AppCompatTextView?
                            if (tvEarnMyloCashRewardHeading != null) {
                                // The root view is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                return LearnMyloCashRewardsItemViewHolder(
                                    CardStripBinding(
                                        view as ConstraintLayout,
                                        clEarnMyloCashRewards,
                                        ivEarnMyloCashRewardsIcon,
                                        tvEarnMyloCashRewardHeading
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id of the first missing view into its full
            // package:type/name form for the error message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Every view type other than the card type gets this holder, which onBindViewHolder never
        // binds.
        return VerticalGeneralViewHolder(
            RecyclerViewUtils.inflate(
                parent,
                R.layout.temp_home_content,
                parent,
                false,
                "inflate(...)"
            )
        )
    }

}

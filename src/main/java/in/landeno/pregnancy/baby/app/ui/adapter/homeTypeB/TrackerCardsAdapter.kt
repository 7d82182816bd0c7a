/*
 * Feeds a RecyclerView of home tracker cards by mapping each entry's itemType to a view type
 * (MOTHER_CARD to 1, CALENDAR_CARD to 25) and inflating a matching data-bound holder. On each bind
 * the adapter caches the last mother and calendar holders in fields, so later calls such as
 * expand/collapse, tooltip display and calendar theming reach those holders directly. The mother
 * card shows a loading state until NewHomeCardsAdapter's shared tracker details are present and
 * non-empty and the "profileUpdate" preference is false. Impression analytics are sent at most
 * once per adapter instance through handleVisibleCard.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemMotherBabyCardBinding
import app.databinding.ItemViewPeriodHomeCardBinding
import app.gesture.ExpandCollapseListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.TTCCardViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderNew

class TrackerCardsAdapter (

    var list: ArrayList<ResponseListFetchHomeCardsDetails>,
    var sharedPreferencesUtil: SharedPreferencesUtil,
    var viewPager: ViewPager2,
    var recyclerView: RecyclerView,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    var section_postion: Int,
    var adapter: NewHomeCardsAdapter

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),ExpandCollapseListener  {

    /**
     * Shared index written by both getItemViewType and onBindViewHolder; setTracker reads this
     * field rather than its own position argument, so it holds whatever the most recent of those
     * calls stored.
     */
    var finalPosition: Int = 0
    /**
     * Last bound holders of each kind; they stay null until a holder of that type has been bound.
     */
    var motherHolder: TrackerKidProfileViewHolderNew? = null
    var calendarHolder: TTCCardViewHolder? = null
    /**
     * Once true, handleVisibleCard logs nothing more for this adapter instance.
     */
    var isImpressionFired = false

    /**
     * The mother card shows loading when the shared details are null or a profile update is
     * flagged, and also when the details list is empty; otherwise it binds list[finalPosition]
     * into motherHolder using that holder's own context.
     */
    private fun setTracker(trackerHolder: TrackerKidProfileViewHolderNew, position: Int, sectionPosition: Int) {

        if(NewHomeCardsAdapter.trackerCardDetails != null && !(sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("profileUpdate",false)){

            if (NewHomeCardsAdapter.trackerCardDetails!!.size ==  0 ){
                motherHolder?.showLoading()
            }else {
                // Without a context on the cached holder, handleCard is skipped and the card keeps
                // whatever it showed before.
                if(motherHolder?.itemView?.context != null) {
                    motherHolder?.handleCard(list[finalPosition], finalPosition, false, false, list.size, sectionPosition, motherHolder?.itemView?.context!!)
                }
            }
        }else{
            trackerHolder.showLoading()
        }

    }
    fun calendarCardThemeSet(){
        calendarHolder?.callChangeHomeColor(true)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {

        finalPosition = position

        finalPosition = if (list.size > 0) {
            position
        } else {
            position
        }

        return when (list[finalPosition].itemType) {
            "MOTHER_CARD" -> {
                1
            }
            "CALENDAR_CARD" -> {
                25
            }
            else -> {
                // Other card types use their position as view type
                finalPosition
            }
        }
    }

    /**
     * Walks indices 1 through visiblePositions.size - 1 and uses each one as a list index; the
     * values stored in visiblePositions are not read. For example, three visible positions log
     * list[1] and list[2], each with a card_name chosen by whether that entry is a CALENDAR_CARD.
     */
    public fun handleVisibleCard(visiblePositions: ArrayList<Int>) {

        if (!isImpressionFired) {
            for (i in 1..visiblePositions.size - 1) {
                if (list[i].itemType == "CALENDAR_CARD") {

                    val bundle = Bundle()
                    bundle.putInt("position", i)
                    bundle.putInt("section_position", 0)
                    bundle.putString("screen_name", "home")
                    bundle.putString("section_name", "top_stage_card")
                    bundle.putString("card_name", "Trackers/Kid ProfileDalnoLor")
                    bundle.putString("card_id", list[i].card_id)
                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_home", bundle)

                } else {

                    val bundle = Bundle()
                    bundle.putInt("position", i)
                    bundle.putInt("section_position", 0)
                    bundle.putString("screen_name", "home")
                    bundle.putString("section_name", "top_stage_card")
                    bundle.putString("card_name", "Trackers/Kid ProfileMother")
                    bundle.putString("card_id", list[i].card_id)
                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_home", bundle)

                }
                // Set inside the loop, so a list of zero or one visible positions leaves the flag
                // false and a later call can still log.
                isImpressionFired = true
            }
        }
    }

    /**
     * Pushes the collapsed state to whichever holders are cached, then rebinds every row through
     * onBindViewHolder.
     */
    override fun isCollapse() {
        if (motherHolder != null) {
            motherHolder?.setExpandCollapseView("collapse")
        }
        if (calendarHolder != null) {
            calendarHolder?.setExpandCollapseView("collapse")
        }

        notifyDataSetChanged()
    }

    override fun isExpand() {
        if (motherHolder != null) {
            motherHolder?.setExpandCollapseView("expand")
        }
        if (calendarHolder != null) {
            calendarHolder?.setExpandCollapseView("expand")
        }

        notifyDataSetChanged()
    }

    /**
     * Asks the hosting HomeActivity's home fragment to update the status bar color; contexts that
     * do not resolve to HomeActivity are ignored, and any exception is recorded to Crashlytics
     * instead of being thrown.
     */
    fun motherCardColor(context: Context) {

        try {
            if (HomeCardUtils.getActivityFromContext(context) is HomeActivity) {
                (HomeCardUtils.getActivityFromContext(context) as HomeActivity).homeFragment?.updateStatusBarColor("",true)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        finalPosition = position

        // Wraps the position into list range: with 4 cards, position 9 binds card 1. An empty list
        // leaves the position unchanged.
        finalPosition = if (list.size > 0) {
            position % list.size
        } else {
            position
        }


        // Each bind overwrites the cached holder, so with several mother cards only the last one
        // bound receives expand/collapse and tooltip calls.
        if (holder is TrackerKidProfileViewHolderNew) {
            motherHolder = holder
            holder.setListeners(this)
            setTracker(holder, finalPosition,section_postion)

        } else if (holder is TTCCardViewHolder) {
            calendarHolder = holder
            calendarHolder?.setListeners(this)
            calendarHolder?.handleUi( data = list.get(finalPosition),  false,  pos = finalPosition, size = list.size, section_postion)

        }
    }
    /**
     * View type 1 inflates the mother/baby card with fromHiglight set to false and the parent
     * adapter passed in; view type 25 inflates the period home card.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            1 -> {
                TrackerKidProfileViewHolderNew(
                    DataBindingUtil.inflate<ItemMotherBabyCardBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_mother_baby_card,
                        parent,
                        false
                    ) , fromHiglight = false , adapter = adapter
                )
            }
            25 -> {
                TTCCardViewHolder(
                    DataBindingUtil.inflate<ItemViewPeriodHomeCardBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_view_period_home_card,
                        parent,
                        false
                    )
                )
            }
            else -> null
        }
        return viewHolder!!
    }

    public fun showTooltip() {
        motherHolder?.showTooltipP2M()
    }

    /**
     * Returns the display width in pixels taken from the view's resources; the !! throws if any
     * link in the chain is null.
     */
    public fun widthOfTheScreen(itemView: View): Int {
        return itemView.context
            ?.resources?.displayMetrics?.widthPixels!!
    }


}

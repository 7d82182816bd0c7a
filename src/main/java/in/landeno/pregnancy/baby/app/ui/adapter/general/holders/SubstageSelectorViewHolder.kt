/*
 * Fills a horizontal strip of sub-stages and relays the user's choice of one. The holder passes
 * itself to the inner adapter as its selection callback. It forwards each choice to the outer
 * listener first, then marks only that item selected and redraws the strip. bindDataView must run
 * before moveTtPos or subStageSelected, because it sets the list, listener and layout manager they
 * use. Each bind also logs one section-impression analytics event carrying the item ids; any
 * failure there goes to Crashlytics instead of breaking the bind.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.os.Bundle
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralSubStages
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralSubstageAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.databinding.ViewSubstageSelectorBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.SubStageListener

class SubstageSelectorViewHolder(val binding: ViewSubstageSelectorBinding) : RecyclerView.ViewHolder(binding.root),
    SubStageListener {

    /**
     * Holds the id list from the latest bind as text such as "[a1, b2, c3]", cut to at most 99
     * characters.
     */
    var substage_selector_card_ids = "";

    lateinit var listener: SubStageListener
    var subStageAdapter: GeneralSubstageAdapter? = null
    var layoutManagerStage: WrapContentLinearLayoutManager? = null
    lateinit var subStageList: ArrayList<ResponseGeneralSubStages>
    fun bindDataView(
        data: ResponseGeneralData,
        listener: SubStageListener,
        screenName: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?
    ) {
        // data.subStageList must be non-null; the !! throws before any other field or view is set.
        subStageList = data.subStageList!!
        this.listener = listener
        // Passing this holder as the adapter's listener routes item taps through subStageSelected
        // below.
        subStageAdapter = data.subStageList?.let {
            GeneralSubstageAdapter(
                itemView.context,
                it,
                this,
                screenName,
                SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)
            )
        }
        binding.recycler.setHasFixedSize(true)
        binding.recycler.adapter = subStageAdapter
        // A fresh layout manager is made on every bind, and moveTtPos scrolls through this same
        // instance.
        layoutManagerStage = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.recycler.layoutManager = layoutManagerStage
        // Track section impression
        try {
            val dataList: MutableList<String?> = mutableListOf()
            if (subStageList.size > 0) {
                for (item in subStageList) {
                    dataList.add(item.id)
                }
            }
            // The list's toString joins the ids in brackets with ", "; a null id is written as
            // "null".
            substage_selector_card_ids = dataList.toString()

            // A 120-character string keeps indices 0 to 98, so the last id may be cut partway
            // through.
            if(substage_selector_card_ids.length > 99){
                substage_selector_card_ids = substage_selector_card_ids.substring(0,99)
            }
            val properties = Bundle().apply {

                        putString("section_name", "substage_selector")

                        putString("section_id", "")

                        putString("card_ids", substage_selector_card_ids)

                        putString("shape", "substage_selector")

                        putString("section_display_style", "substage_selector")

                        putString("position", "0")

                        putString("query_params", "")
            }
            val eventProperties = Bundle()
            eventProperties.putAll(properties)
            (firebaseAnalyticsUtil!! as AnalyticsTracker).logEvent("impression_section_in_myloshop", eventProperties)
        } catch (e: Exception) {
            // A null firebaseAnalyticsUtil or a failed log lands here, and the recycler has
            // already been set up above.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Both snap preferences are SNAP_TO_START, so the target item lines up with the leading edge
     * of the strip.
     */
    fun moveTtPos(xPosition: Int = 0) {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(itemView.context) {
                override fun getVerticalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }

                override fun getHorizontalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }

        // Targets the item before the requested one, so one earlier item stays in view; xPosition
        // 3 scrolls to 2, while 0 or a negative value is used as given.
        val pos = if (xPosition > 0) {
            xPosition - 1
        } else {
            xPosition
        }
        smoothScroller.targetPosition = pos

        // Throws if bindDataView has not yet set layoutManagerStage.
        layoutManagerStage!!.startSmoothScroll(smoothScroller)
    }

    /**
     * The outer listener is told before the flags change; position must be a valid index into
     * subStageList.
     */
    override fun subStageSelected(position: Int) {
        listener.subStageSelected(position)
        for (i in 0 until subStageList.size) {
            subStageList[i].selected = false
        }
        subStageList[position].selected = true
        // A full redraw is used so that the item selected before also loses its highlight.
        subStageAdapter?.notifyDataSetChanged()
    }

}

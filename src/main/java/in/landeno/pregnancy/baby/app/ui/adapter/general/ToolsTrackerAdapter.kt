/*
 * Lists tool entries as cards showing an avatar image and a name, and turns a tap into an
 * analytics event followed by opening the entry's section through openSectionCard. The second
 * constructor supplies the context, analytics helper, events data, tab listener and naming fields
 * that the click path reads from the outer adapter. Holders are bound straight from the list by
 * position. Any exception raised while handling a tap, including one from a missing constructor
 * argument dereferenced with !!, is recorded to Crashlytics instead of propagating.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.R

import androidx.databinding.DataBindingUtil

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.landeno.dalnolor.calendar.util.loadUrl
import app.databinding.ItemToolTrackerNewViewBinding
import extensions.openSectionCardDefaults as openSectionCard
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference

class ToolsTrackerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    inner class ToolsTrackerNewInnerViewHolder(val binding: ItemToolTrackerNewViewBinding ) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(data: ResponseGeneralData, position: Int) {
            // The image and name are set only when non-empty; an empty value leaves the view as it
            // was.
            if (data.image != null && data.image?.isNotEmpty() == true) {
                binding.avatarImage.loadUrl(data.image)
            }
            if (data.name != null && data.name?.isNotEmpty() == true) {
                binding.nameText.text = data.name
            }
            binding.rootLayout.setOnClickListener {
                handleClick(data, position)
            }
        }

        /**
         * Analytics is logged before navigation, so a failure in openSectionCard still leaves the
         * click tracked. A failure in tracking skips navigation, because both calls sit in one try
         * block.
         */
        fun handleClick(data: ResponseGeneralData, position: Int) {
            try {
                firebaseAnalyticsUtil!!.trackToolClick(
                    data.key,
                    screenName
                )
                // Null deeplink values default to 0 and an empty string. The position is passed
                // both as the item position and as cardIndex, and isGeneralActivity is passed as
                // isMultiCardView.
                openSectionCard(
                    context!!,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    queryParam = "",
                    data,
                    position,
                    screenName = screenName,
                    sectionName = sectionName,
                    sectionId = "",
                    cardIndex = position,
                    isMultiCardView = isGeneralActivity,
                    eventsData = eventsData!!,
                    tabPositionListener = viewPagerListener!!,
                    parentKey = parentKey,
                    fromCta = false,
                    null
                )
            } catch (e: Exception) {
                // Catching Exception keeps a failed tap from ending the screen; the error is only
                // recorded.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }


    private var activity: WeakReference<Activity>? = null
    private var list: ArrayList<ResponseGeneralData> = ArrayList()
    private var screenName: String = ""
    private var tabName: String = ""

    private var sectionName: String = ""

    /**
     * Created on first access; nothing in this class adds to it.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var parentKey: String = ""
    private var context: Context? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var outerData: ResponseGeneralData? = null
    private var eventsData: EventsData? = null
    private var isGeneralActivity: Boolean = false
    private var viewPagerListener: TabPositionListener? = null

    constructor()

    constructor(
        context: Context,
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        tabName: String, sectionName: String,
        data: ResponseGeneralData,
        eventsData: EventsData,
        isGeneralActivity: Boolean, parentKey:String, viewPagerListener: TabPositionListener
    ) : this() {
        this.context = context
        // Stored by reference, so changes the caller makes to this list show once the adapter is
        // refreshed.
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
        this.outerData = data
        this.eventsData = eventsData
        this.isGeneralActivity = isGeneralActivity
        this.parentKey=parentKey
        this.viewPagerListener=viewPagerListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ItemToolTrackerNewViewBinding = DataBindingUtil.inflate<ItemToolTrackerNewViewBinding>(LayoutInflater.from(
                parent.context
            ), R.layout.item_tool_tracker_new_view, parent, false)
        return ToolsTrackerNewInnerViewHolder(binding)


    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ToolsTrackerNewInnerViewHolder -> {
                // Each position binds its own list entry and passes that position on to the click
                // handler.
                holder.bindView(list[position], position)
            }

        }
    }

}

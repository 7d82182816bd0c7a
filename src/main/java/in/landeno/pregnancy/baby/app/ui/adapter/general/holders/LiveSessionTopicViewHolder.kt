/*
 * Shows a titled horizontal list of live-session topic cards. handleUi picks the Hindi or the
 * default heading and makes the subtitle a view-all link. It then builds a GeneralMainAdapter over
 * the section's items, attaches it to a horizontal layout manager and installs one
 * CardVisibilityScrollListener. A view-all tap broadcasts a VIEWALL_REDIRECTION intent carrying
 * the deeplink value and logs the click through AnalyticsTracker. onDestroyed detaches the adapter
 * and the scroll listeners.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemTopicLiveSessionBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.helpers3.CommonHelpers

class LiveSessionTopicViewHolder : BaseViewHolder, DestroyListener {

    /**
     * The View constructor leaves binding unset, so setBinding must run before handleUi or
     * onDestroyed on a holder built that way.
     */
    private lateinit var binding: ItemTopicLiveSessionBinding
    private var adapter: GeneralMainAdapter? = null
    /**
     * Starts at RecyclerView.NO_POSITION (-1), meaning no card has been recorded yet.
     */
    var lastVisibleCard = RecyclerView.NO_POSITION
    constructor(itemView: View) : super(itemView)
    constructor(binding: ItemTopicLiveSessionBinding) : super(binding.root) {
        this.binding = binding
        // Only the binding constructor registers for destroy callbacks; a holder built from a bare
        // View does not.
        setOnDestroyListener(this)
    }

    fun handleUi(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        useParentAsGrandParent: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        viewPagerReachedEnd: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        fragmentManager: FragmentManager?,
        apiService: ApiService?,
        className: String
    ) {
        // Whichever heading field is chosen falls back to an empty string when it is null.
        if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
            binding.titleView.setText(data.headingHi ?: "")
        } else {
            binding.titleView.setText(data.heading ?: "")
        }

        binding.subtitleView.setOnClickListener { view ->
            handleViewAllClick(
                data,
                this,
                firebaseAnalyticsUtil,
                eventsData,
                sectionId,
                view
            )
        }

        // data.items and data.id are asserted non-null, so a section missing either throws here
        // before anything is attached.
        val mainAdapter = GeneralMainAdapter(
            data = data.items!!,
            screenName = screenName,
            false,
            false,
            data.itemName ?: "",
            data.id!!,
            position,
            false,
            false,
            true,
            useParentAsGrandParent,
            eventsData,
            openPopUpListener,
            sharedPreferencesUtil,
            viewPagerReachedEnd,
            viewPagerListener,
            parentKey,
            fragmentManager,
            null,
            null,
            false,
            false,
            className
        )
        adapter = mainAdapter

        // apiService is asserted non-null as well, so callers must supply it even though the
        // parameter type allows null.
        mainAdapter.setDataManager(apiService!!)
        val layoutManager =
            WrapContentLinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter

        // Reads back the GeneralMainAdapter that was just attached, as a local for the scroll
        // listener.
        val adapter = binding.listView.adapter as GeneralMainAdapter?

        binding.listView.clearOnScrollListeners()
        // Because the listeners are cleared first, repeated binds never stack scroll listeners;
        // after each bind exactly one CardVisibilityScrollListener remains.
        binding.listView.addOnScrollListener(
            CardVisibilityScrollListener(
                layoutManager,
                adapter,
                eventsData,
                useParentAsGrandParent,
                position,
                this,
                5
            )
        )
    }

    /**
     * Detaching the adapter and clearing the listeners lets the nested list release the section's
     * items while the holder waits to be reused.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + LiveSessionTopicViewHolder::class.java.name)
        binding.listView.adapter = null
        adapter = null
        binding.listView.clearOnScrollListeners()
    }

    fun setBinding(binding: ItemTopicLiveSessionBinding) {
        this.binding = binding
    }

    /**
     * The broadcast is sent before the analytics call. If firebaseAnalyticsUtil is null or is not
     * an AnalyticsTracker, the redirection has already gone out when the assertion or cast throws.
     */
    private fun handleViewAllClick(
        data: ResponseGeneralData,
        holder: LiveSessionTopicViewHolder,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        eventsData: EventsData,
        sectionId: String,
        v: View,
    ) {
        val intent = Intent("VIEWALL_REDIRECTION")
        intent.putExtra("redirection", data.viewAllCtaDeeplinkValue ?: "")
        holder.itemView.context.sendBroadcast(intent)
        val tracker = firebaseAnalyticsUtil!!
        (tracker as AnalyticsTracker).trackViewAllCta(eventsData.screenName, data.heading ?: "", sectionId)

    }

    companion object {
        /** The subtitle's "view all" click as SwitchClickListener kind 6 calls it, with the casts' nullable types. */
        fun handleViewAllClick(
            data: ResponseGeneralData?,
            holder: LiveSessionTopicViewHolder?,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            eventsData: EventsData?,
            sectionId: String?,
            v: View
        ) {
            // Every argument except firebaseAnalyticsUtil and v is asserted non-null before
            // delegating to the private instance method.
            holder!!.handleViewAllClick(data!!, holder, firebaseAnalyticsUtil, eventsData!!, sectionId!!, v)
        }
    }
}

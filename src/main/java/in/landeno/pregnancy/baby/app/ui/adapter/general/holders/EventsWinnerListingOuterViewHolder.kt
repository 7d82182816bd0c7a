/*
 * Binds one feed section that shows a list of event winners: a heading, a background image, an
 * inner vertical RecyclerView fed by EventWinnerListAdapter, and an optional bottom call-to-action
 * card. bindView copies the section context (screen name, events data, tab listener, keys,
 * positions) into fields. It then builds a new adapter for the bind and records it under
 * actualPosition. Finally it sizes the inner list by item count and styles both cards from the
 * response colours. A tap on the bottom card goes through the companion's handleBottomCtaClick
 * into openSectionCardDefaults, and onDestroyed releases the Glide request on the title image and
 * detaches the adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEventWinnersListingBinding
import app.analytics.params.HomeCardUtils
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.EventWinnerListAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class EventsWinnerListingOuterViewHolder : BaseViewHolder, DestroyListener {

    companion object {

        /**
         * The target opens only when bottomViewAllCta has a deeplink and a non-empty
         * deeplinkValue; otherwise the tap does nothing. Null queryParam, itemName and id are
         * passed as empty strings. Any exception thrown while opening is recorded to Crashlytics
         * and is not rethrown out of the click handler.
         */
        private fun handleBottomCtaClick(
            data: ResponseGeneralData, holder: EventsWinnerListingOuterViewHolder,
            screenName: String,
            sectionPosition: Int,
            isGeneralActivity: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            view: View
        ) {
            val gridLocalItem = data.bottomViewAllCta
            gridLocalItem?.deeplink?.let { intValue ->
                gridLocalItem.deeplinkValue?.takeIf { it.isNotEmpty() }?.let { deeplinkValue ->
                    try {
                        openSectionCardDefaults(
                            holder.itemView.context,
                            intValue,
                            deeplinkValue,
                            data.queryParam ?: "",
                            data,
                            holder.position,
                            screenName,
                            data.itemName ?: "",
                            data.id ?: "",
                            sectionPosition,
                            isGeneralActivity,
                            eventsData,
                            viewPagerListener,
                            parentKey
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }

        private fun setRecyclerPool(
            holder: EventsWinnerListingOuterViewHolder,
            pool: RecyclerView.RecycledViewPool
        ) {
            holder.binding.recyclerView.setRecycledViewPool(pool); holder.binding.recyclerView.setNestedScrollingEnabled(false); holder.binding.recyclerView.setHasFixedSize(true)
        }
    }

    /**
     * binding is a lateinit set only by the other constructor, so bindView and onDestroyed need a
     * holder built from an ItemEventWinnersListingBinding.
     */
    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemEventWinnersListingBinding) : super(binding.root) {
        this.binding = binding
    }

    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var eventsData: EventsData? = null
    private var position: Int = 0
    var adapter: EventWinnerListAdapter? = null
    var productID: String = ""
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var sectionPosition = 0
    private var sectionId: String = ""
    private var sectionName: String = ""
    private var parentKey: String = ""
    private var isGeneralActivity: Boolean = true
    private var screenName: String = ""
    private var viewPagerListener: TabPositionListener? = null
    /**
     * Keyed by actualPosition and created on the first bind. A later bind with the same
     * actualPosition replaces the earlier adapter in the map.
     */
    private var adapterHashMap: HashMap<Int, EventWinnerListAdapter>? = null
    /**
     * Keeps NestedScrollTouchListener from being added more than once per holder. Once added, it
     * stays attached even if a later bind has five or fewer items.
     */
    private var nestedScrollListenerAdded = false
    private var actualPosition: Int = 0

    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionPosition: Int,
        screenName: String,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
        actualPosition: Int,
        className: String
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.actualPosition = actualPosition
        setOnDestroyListener(this)
        binding.subtitleText.setText(data.heading)
        // sectionBgImage here, and items below, are asserted with !!, so a response missing either
        // one throws NullPointerException during the bind.
        HomeCardUtils.loadImageAny(binding.titleImg, data.sectionBgImage!!)

        // The arguments follow LinearLayoutManager's (context, orientation, reverseLayout) form,
        // where 1 is VERTICAL, so the winners stack top to bottom in normal order.
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(
            itemView.context,
            1,
            false
        )
        // A fresh adapter is built on every bind from the current items. sectionName is passed as
        // it stands in the field, and an empty string fills the sixth argument.
        adapter =
            EventWinnerListAdapter(
                data.items!!,
                sectionPosition,
                sectionName,
                firebaseAnalyticsUtil,
                sectionId,
                "",
                screenName,
                actualPosition,
                className
            )

        if (adapterHashMap == null) {
            adapterHashMap = hashMapOf()
        }
        adapterHashMap?.put(actualPosition, adapter!!)
        binding.recyclerView.adapter = adapter
        // Forces item decoration offsets to be recomputed for the adapter that was just attached.
        binding.recyclerView.invalidateItemDecorations()

        // The colour is applied only when present and non-empty. Color.parseColor throws
        // IllegalArgumentException on a malformed string. When the colour is absent, the card
        // keeps whatever colour an earlier bind on this recycled holder set.
        if (data.sectionBgColorStart != null && data.sectionBgColorStart?.isNotEmpty()!!) {
            binding.cardTwo.setCardBackgroundColor(Color.parseColor(data.sectionBgColorStart))
        }

        // More than five winners: fixed list height, otherwise wrap the content
        if (data.items != null && data.items!!.size > 5 ) {
            // For example, 6 winners give the list the fixed height
            // R.dimen.recycler_height_winners, so it scrolls inside the card, while 5 winners fall
            // to the else branch and show in full.
            val layoutParams: ViewGroup.LayoutParams = binding.recyclerView.layoutParams
            layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.recycler_height_winners)
            binding.recyclerView.layoutParams = layoutParams
            if (!nestedScrollListenerAdded) {
                binding.recyclerView?.addOnItemTouchListener(NestedScrollTouchListener())
                nestedScrollListenerAdded = true
            }
        }else{
            // Resetting to WRAP_CONTENT is needed because a recycled holder may still carry the
            // fixed height from an earlier bind with more than five items.
            val layoutParams: ViewGroup.LayoutParams = binding.recyclerView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.recyclerView.layoutParams = layoutParams
        }

        // The bottom card shows only when bottomViewAllCta exists. Its text colour and background
        // colour are each optional and applied only when non-empty, so missing values leave the
        // colours from a previous bind in place.
        if (data.bottomViewAllCta != null) {
            HomeCardUtils.makeVisible(binding.cardOne)
            binding.titleText.text = data.bottomViewAllCta?.text
            data.bottomViewAllCta?.textColor?.takeIf { it.isNotEmpty() }?.apply {
                binding.titleText.setTextColor(Color.parseColor(data.bottomViewAllCta?.textColor))
            }
            data.bottomViewAllCta?.backgroundColor?.takeIf { it.isNotEmpty() }?.apply {
                binding.cardOne.setCardBackgroundColor(Color.parseColor(data.bottomViewAllCta?.backgroundColor))
            }
        } else {
            HomeCardUtils.makeGone(binding.cardOne)
        }
        // The listener is set even when cardOne is gone. Each bind replaces it with one that
        // captures this bind's data and arguments.
        binding.cardOne.setOnClickListener { view ->
            handleBottomCtaClick(
                data,
                this,
                screenName,
                sectionPosition,
                isGeneralActivity,
                eventsData,
                viewPagerListener,
                parentKey,
                view
            )
        }
    }


    /**
     * Clears the Glide request on titleImg and detaches the adapter from the inner list.
     * adapterHashMap still holds its own reference to the adapter.
     */
    override fun onDestroyed() {
        val requestManager = Glide.with(itemView)
        requestManager.clear(binding.titleImg)
        binding.recyclerView.adapter = null
        adapter = null
    }


    /**
     * Assigned only by the binding constructor. It must be set before bindView or onDestroyed
     * touch any view.
     */
    lateinit var binding: ItemEventWinnersListingBinding

    private fun fireImpressionCards(
        itemGeneral: CommonFeedV2Outer?,
        data: ResponseGeneralData?,
        position: Int
    ) {

        val bundle = Bundle()
        bundle.putString("name", itemGeneral?.content?.message)
        bundle.putString("card_id", itemGeneral?.feedId.toString())
        bundle.putString("card_name", itemGeneral?.content?.message)
        bundle.putString("section_name", data?.itemType ?: "")
        bundle.putString("section_id", data?.id)
        bundle.putString("section_position", sectionPosition.toString())
        bundle.putString("position", (position.plus(1)).toString())

        if (isGeneralActivity) {
            bundle.putString("screen_key", eventsData?.screenKey)
            if (screenName == "topic_detail") {
                bundle.putString("screen_name", eventsData?.mainScreenName)
            } else {
                bundle.putString("screen_name", eventsData?.screenName)
            }
            bundle.putString("subtab_screen_name", eventsData?.subTabScreenName)
            if (screenName == "baby_music" || screenName == "weight_tracker") {
                bundle.putString("screen_type", "tools")
            }
            if (eventsData?.tagDetailTagId!! > -1) {
                bundle.putInt("screen_id", eventsData?.tagDetailTagId!!)
            }
            if (eventsData?.screenType == "profile") {
                bundle.putString("screen_type", "profile")
                bundle.putInt("profile_id", eventsData?.profileId!!)
            }
            firebaseAnalyticsUtil?.logEvent(
                "impression_card_in_general_screen",
                bundle
            )
        }
    }
}

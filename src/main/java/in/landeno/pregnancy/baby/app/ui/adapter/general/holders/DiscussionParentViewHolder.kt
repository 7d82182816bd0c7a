/*
 * Renders one discussion section card in a list. It shows a heading, a subheading, a
 * call-to-action label and a nested list of discussion items fed by a child adapter. bindView
 * copies the section's context into fields, switches between the loader and the list based on the
 * load flag, and wires the card and the "view all" text to companion click helpers. The helpers
 * branch on the hosting Activity type: product-page hosts log an analytics event, and the others
 * follow the item's deeplink through openSectionCardDefaults. setDiscussions can change the
 * loading state later, and onDestroyed releases the child adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGeneralDiscussionParentViewBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralDiscussionChildAdapter
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import app.comments.openProductDiscussion

class DiscussionParentViewHolder : BaseViewHolder, DestroyListener {
    /**
     * Holds feed ids that already had an impression logged, stored as strings. Nothing shown ever
     * clears it, so rebinding the same holder with the same items logs each id only once for the
     * life of this holder.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Must be set by the binding constructor or by setBinding before bindView, dataLoadedHandleUi,
     * setRecyclerPool or onDestroyed run. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemGeneralDiscussionParentViewBinding
    var adapter: GeneralDiscussionChildAdapter? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Read by the "view all" helper when the host is a product-page activity. bindView never
     * assigns it, so the caller must set it, or the empty string is passed on.
     */
    var productID: String = ""
    private var parentKey: String = ""
    private var screenName: String = ""
    private var isGeneralActivity = true
    private var position: Int = 0
    private var eventsData: EventsData? = null
    private var viewPagerListener: TabPositionListener? = null
    private var openPopUpListener: GeoPopupLoader? = null
    private var sectionName: String = ""
    private var sectionId: String = ""
    private var sectionPosition = 0

    constructor(binding: ItemGeneralDiscussionParentViewBinding) : super(binding.getRoot()) {
        this.binding = binding
    }

    /**
     * Leaves binding unset, so setBinding has to be called before any binding-based method.
     */
    constructor(itemView: View) : super(itemView)

    fun setBinding(binding: ItemGeneralDiscussionParentViewBinding) {
        this.binding = binding
    }

    /**
     * Stores every argument in fields first, because fireImpressionCards reads the fields
     * (isGeneralActivity, eventsData, screenName, sectionPosition) and not parameters. Only after
     * that does it fill the views and log impressions.
     */
    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionPosition: Int,
        sectionId: String,
        generalDiscussion: PDPDiscussionResponse
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.screenName = screenName
        this.position = position
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        // The concrete type of this context decides which branch the click helpers take.
        val context = itemView.getContext()
        // With dataLoaded false, only layoutBottom is made visible; the other views keep whatever
        // visibility they had from an earlier bind.
        this.dataLoadedHandleUi(generalDiscussion.dataLoaded)
        binding.textOne.setText(if (data.heading != null) data.heading else "")
        binding.textTwo.setText(if (data.subHeading != null) data.subHeading else "")
        // When cta is null this passes null, and TextView shows that as empty text.
        binding.textTitle.setText(data.cta?.text)

        // The lambda captures the bindView arguments at bind time, not the fields, so a later
        // rebind installs a new listener with the new values.
        binding.cardContainer.setOnClickListener { v ->
            onAskAboutProductClicked(context, generalDiscussion, data, position, screenName, sectionId, sectionPosition, isGeneralActivity, eventsData, viewPagerListener, parentKey, v)
        }
        binding.recyclerList.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerList.setHasFixedSize(true)
        // A fresh child adapter is built on every bind, replacing any previous one on this holder.
        adapter = GeneralDiscussionChildAdapter(firebaseAnalyticsUtil, this.parentKey, this.screenName, false, this.sectionName)
        binding.recyclerList.setAdapter(adapter)
        val feedList = data.discussionList
        if (feedList != null) {
            adapter?.setFeedList(feedList)
        }
        // Passes this holder so the helper reads productID when the click happens, not when the
        // view is bound.
        binding.textThree.setOnClickListener { v ->
            onViewAllClicked(
                context, generalDiscussion, data, position, screenName, sectionId, sectionPosition, isGeneralActivity, eventsData, viewPagerListener,
                parentKey, this, v
            )
        }
        // Logs one impression per item not yet seen. For example, items with ids 5, 7, 5 log 5 at
        // index 0 and 7 at index 1; the second 5 is skipped because its id is already in the list.
        if (data.discussionList != null) {
            val discussionList = data.discussionList
            for (i in discussionList!!.indices) {
                val outer: CommonFeedV2Outer = discussionList[i]
                if (!sectionImpressionIds.contains(outer.feedId.toString())) {
                    fireImpressionCards(outer, data, i)
                    sectionImpressionIds.add(outer.feedId.toString())
                }
            }
        }
    }

    /**
     * true hides the loader area and the loader text and shows the list and the "view all" text.
     * false only reveals the loader area.
     */
    fun dataLoadedHandleUi(dataLoaded: Boolean = false) {
        if (!dataLoaded) {
            HomeCardUtils.makeVisible(binding.layoutBottom)
        } else {
            HomeCardUtils.makeGone(binding.layoutBottom)
            HomeCardUtils.makeGone(binding.loaderText)
            HomeCardUtils.makeVisible(binding.recyclerList)
            HomeCardUtils.makeVisible(binding.textThree)
        }
    }

    /**
     * Logs nothing unless isGeneralActivity is true. The position is sent one-based, so index 0 is
     * reported as "1".
     */
    private fun fireImpressionCards(data: CommonFeedV2Outer?, item: ResponseGeneralData?, position: Int) {
        val params = Bundle()
        params.putString("name", data?.content?.message)
        params.putString("card_id", data?.feedId.toString())
        params.putString("card_name", data?.content?.message)
        params.putString("section_name", item?.itemType ?: "")
        params.putString("section_id", item?.id)
        params.putString("section_position", sectionPosition.toString())
        params.putString("position", (position + 1).toString())
        if (isGeneralActivity) {
            params.putString("screen_key", eventsData?.screenKey)
            // On "topic_detail" screens the main screen name is reported instead of the plain
            // screen name.
            if (screenName == "topic_detail") {
                params.putString("screen_name", eventsData?.mainScreenName)
            } else {
                params.putString("screen_name", eventsData?.screenName)
            }
            params.putString("subtab_screen_name", eventsData?.subTabScreenName)
            // Bundle.putString replaces an existing key, so a "tools" screen_type set here is
            // overwritten by "profile" further down when screenType is "profile".
            if (screenName == "baby_music" || screenName == "weight_tracker") {
                params.putString("screen_type", "tools")
            }
            // Requires eventsData and its tagDetailTagId to be non-null here, or the !! throws.
            // Values of -1 or below leave out screen_id; a tag id of 12 is sent as screen_id 12.
            if (eventsData?.tagDetailTagId!! > -1) {
                params.putInt("screen_id", eventsData?.tagDetailTagId!!)
            }
            // For profile screens, profileId must be non-null, or the !! throws.
            if (eventsData?.screenType == "profile") {
                params.putString("screen_type", "profile")
                params.putInt("profile_id", eventsData?.profileId!!)
            }
            firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", params)
        }
    }

    /**
     * Empties the child list before dropping the adapter and detaching it from the RecyclerView.
     * After this, adapter?. calls do nothing until the next bindView builds a new adapter.
     */
    override fun onDestroyed() {
        adapter?.setFeedList(emptyList())
        adapter = null
        binding.recyclerList.setAdapter(null)
    }

    /**
     * Lets nested lists share one view pool. Nested scrolling is turned off so the outer list
     * handles scrolling.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.recyclerList.setRecycledViewPool(sharedViewPool); binding.recyclerList.setNestedScrollingEnabled(false); binding.recyclerList.setHasFixedSize(true)
    }

    /**
     * Updates only loader and list visibility; the discussion items already given to the adapter
     * stay as they are.
     */
    fun setDiscussions(t: PDPDiscussionResponse) {
        this.dataLoadedHandleUi(t.dataLoaded)
    }

    companion object {
        /**
         * On the three product-page host types this only tracks "clicked_ask_about_product" with
         * an empty bundle and does not navigate. Any other host navigates only when
         * generalDiscussion and the cta are present and both the cta deeplink and its value are
         * non-null.
         */
        private fun onAskAboutProductClicked(
            context: Context?, generalDiscussion: PDPDiscussionResponse?, item: ResponseGeneralData?, position: Int, screenName: String,
            sectionId: String, sectionPosition: Int, isGeneralActivity: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener,
            parentKey: String, v: View?
        ) {
            if (context != null && context is PdpActivityNew) {
                val data = Bundle()
                val pdpFragment = context.pdpFragment
                pdpFragment?.trackEvent("clicked_ask_about_product", data)
            } else if (context != null && context is PdpInfoGraphicActivity) {
                val data = Bundle()
                context.sendAnalyticsEvent("clicked_ask_about_product", data)
            } else if (context != null && context is PdpClinicActivity) {
                val data = Bundle()
                val pdpFragment = context.pdpFragment
                pdpFragment?.trackEvent("clicked_ask_about_product", data)
            } else if (context != null && generalDiscussion != null && item?.cta != null) {
                val deeplink = item.cta?.deeplink
                val deeplinkValue = item.cta?.deeplinkValue
                if (deeplink != null && deeplinkValue != null) {
                    openSectionCardDefaults(context, deeplink, deeplinkValue, item.queryParam ?: "", item, position, screenName, item.itemName ?: "", sectionId, sectionPosition, isGeneralActivity, eventsData, viewPagerListener, parentKey, true)
                }
            }
        }

        /**
         * On product-page hosts it tracks "clicked_show_more_faq" and opens the product discussion
         * for holder.productID. Any other host follows the view-all deeplink through
         * openSectionCardDefaults.
         */
        private fun onViewAllClicked(
            context: Context?, generalDiscussion: PDPDiscussionResponse?, data: ResponseGeneralData, position: Int, screenName: String, sectionId: String,
            sectionPosition: Int, isGeneralActivity: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String,
            holder: DiscussionParentViewHolder, v: View?
        ) {
            if (context is PdpActivityNew) {
                val bundle = Bundle()
                val fragment = context.pdpFragment
                if (fragment != null) {
                    fragment.trackEvent("clicked_show_more_faq", bundle)
                }
                // Requires pdpFragment to be non-null for its queryParams, or the !! throws, even
                // though the tracking call above tolerates a null fragment.
                openProductDiscussion(context, holder.productID, context.pdpFragment!!.queryParams)
            } else if (context is PdpInfoGraphicActivity) {
                val bundle = Bundle()
                context.sendAnalyticsEvent("clicked_show_more_faq", bundle)
                openProductDiscussion(context, holder.productID, context.queryParams)
            } else if (context is PdpClinicActivity) {
                val bundle = Bundle()
                val fragment = context.pdpFragment
                fragment?.trackEvent("clicked_show_more_faq", bundle)
                openProductDiscussion(context, holder.productID, context.queryParams)
            } else if (context != null && generalDiscussion != null && data.viewAllCtaDeeplink != null && data.viewAllCtaDeeplinkValue != null) {
                // The branch condition already ensures both view-all values are non-null, so the
                // -1 and empty-string fallbacks never take effect on this path.
                val deeplink: Int = data.viewAllCtaDeeplink ?: -1
                openSectionCardDefaults(context, deeplink, data.viewAllCtaDeeplinkValue ?: "", data.queryParam ?: "", data, position, screenName, data.itemName ?: "", sectionId, sectionPosition, isGeneralActivity, eventsData, viewPagerListener, parentKey, true)
            }
        }
    }
}

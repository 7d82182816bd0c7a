/*
 * Binds one feed section: a background image, a nested vertical list of discussion items and two
 * tappable calls to action. bindView copies its arguments into fields and builds a fresh
 * GeneralDiscussionChildAdapter for the inner RecyclerView. It logs one impression per discussion
 * feedId and records each id in sectionImpressionIds, so rebinding the same holder does not log
 * that id again. Taps on the card and on the title go to companion handlers. On the three
 * product-detail screen names they route to product discussion events; otherwise they log
 * "clicked_cta" and open the section's deeplink.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import org.greenrobot.eventbus.EventBus
import app.analytics.params.HomeCardUtils
import app.databinding.ItemEventDiscussionOuterBinding
import com.bumptech.glide.Glide
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.payload.BundleWithKey
import app.prefs.SharedPreferencesUtil
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralDiscussionChildAdapter
import app.comments.openProductDiscussion

class EventDiscussionsOuterViewHolder : BaseViewHolder, DestroyListener {

    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    /**
     * Product passed to openProductDiscussion when the view-all card is tapped on a product-detail
     * screen; bindView never sets it, so it stays empty unless a caller assigns it.
     */
    var productID: String = ""

    private var eventsData: EventsData? = null
    private var screenName: String = ""
    /**
     * Holds the adapterPosition captured in bindView, and both click handlers send it, so a click
     * reports the position the item had when it was last bound.
     */
    private var position = 0
    private var isGeneralActivity: Boolean = true
    private var parentKey: String = ""
    private var sectionId = ""
    private var sectionName = ""
    private var sectionPosition = 0
    private var viewPagerListener: TabPositionListener? = null
    private var openPopUpListener: GeoPopupLoader? = null
    private var className: String? = null

    /**
     * Feed ids already reported by fireImpressionCards from this holder. The list lives as long as
     * the holder and is never cleared, so an item bound again into the same holder is not reported
     * twice, while every other holder keeps its own list.
     */
    val sectionImpressionIds : ArrayList<String> by lazy { ArrayList<String>() }

    private lateinit var binding: ItemEventDiscussionOuterBinding
    var adapter: GeneralDiscussionChildAdapter? = null

    /**
     * Leaves binding unset and registers no destroy listener, so setBinding must be called before
     * any method that reads binding, which would otherwise throw
     * UninitializedPropertyAccessException.
     */
    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemEventDiscussionOuterBinding) : super(binding.root) {
        this.binding = binding
        // Registering here lets onDestroyed detach the nested adapter and clear the image load.
        setOnDestroyListener(this)
    }

    fun setBinding(binding: ItemEventDiscussionOuterBinding) {
        this.binding = binding
    }

    /**
     * Builds the analytics bundle for one discussion item. position is the item's index in the
     * section list and is sent 1-based, so index 0 becomes "1"; section_position comes from the
     * field set in bindView, which must therefore run first.
     */
    private fun fireImpressionCards(data: CommonFeedV2Outer?, section: ResponseGeneralData?, position: Int) {
        val bundle = Bundle().apply {
            putString("name", data?.content?.message)
            putString("card_id", data?.feedId.toString())
            putString("card_name", data?.content?.message)
            putString("section_name", section?.itemName ?: "")
            putString("section_id", section?.id)
            putString("section_position", sectionPosition.toString())
            putString("position", (position + 1).toString())
            if(isGeneralActivity){
                putString("screen_key", eventsData?.screenKey)
                // Topic detail screens report the main screen's name instead of their own.
                if (screenName == "topic_detail") {
                    putString("screen_name", eventsData?.mainScreenName)
                } else {
                    putString("screen_name", eventsData?.screenName)
                }
                putString("subtab_screen_name", eventsData?.subTabScreenName)
                // "tools" may be replaced by "profile" below, because a later putString under the
                // same key wins.
                if ((screenName == "baby_music") ||
                    (screenName == "weight_tracker")
                ) {
                    putString("screen_type", "tools")
                }
                // screen_id is added only for tag ids of zero or more, so -1 leaves it out.
                if (eventsData?.tagDetailTagId!! > -1) {
                    putInt("screen_id", eventsData?.tagDetailTagId!!)
                }
                // Kotlin's equals on a nullable String is null-safe, so a null screenType just
                // fails the test.
                if (eventsData?.screenType.equals("profile")) {
                    putString("screen_type", "profile")
                    putInt("profile_id", eventsData?.profileId!!)
                }
            }
        }
        // Impressions are only reported on general screens
        if (isGeneralActivity) {
            (firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("impression_card_in_general_screen", bundle)
        }
    }

    /**
     * Runs on every bind and creates a new inner adapter each time, so the child list never keeps
     * items from the section bound before.
     */
    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionPosition : Int,
        screenName: String,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.screenName = screenName
        this.position = position
        // The holder's adapterPosition at bind time is what the click handlers later send as the
        // item position.
        this.position = adapterPosition
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.className = className
        val layoutManager = LinearLayoutManager(itemView.context)

        HomeCardUtils.loadImageAny(binding.imageView,data.sectionBgImage!!)
        binding.itemsRecycler.layoutManager = layoutManager
        // The inner list's own size does not depend on its content, which lets RecyclerView skip a
        // full relayout when items change.
        binding.itemsRecycler.setHasFixedSize(true)
        adapter = GeneralDiscussionChildAdapter(firebaseAnalyticsUtil, parentKey, screenName, true, data.itemName?:"")
        binding.itemsRecycler.adapter = adapter

        // A null discussionList leaves the new adapter empty and fires no impressions.
        if(data.discussionList != null) {
            adapter!!.setFeedList(data.discussionList!!)
        }
        data.discussionList?.let {list->
            list.indices.forEach {
                val item = list[it]
                // Ids are compared as strings, once per holder: for ids 5, 7, 5 impressions fire
                // for 5 at "1" and 7 at "2" only, and a later rebind with 5 and 9 fires just for
                // 9.
                if(!sectionImpressionIds.contains(item.feedId.toString())){
                    fireImpressionCards(item, data, it)
                    sectionImpressionIds.add(item.feedId.toString())
                }
            }
        }


        binding.let {
            it.subtitleText.text = data.viewAllCtaText
            // Both listeners capture this bind's arguments and are replaced on each rebind, so a
            // tap always acts on the most recent bind's data.
            it.cardView.setOnClickListener { view ->
                handleViewAllClick(className,data,screenName,sectionPosition,parentKey,firebaseAnalyticsUtil,this,sectionId,isGeneralActivity,eventsData,viewPagerListener,view)
            }
            it.titleText.text= data.cta?.text
            it.titleText.setOnClickListener { view ->
                handleCtaClick(className,data,screenName,sectionPosition,parentKey,firebaseAnalyticsUtil,this,sectionId,isGeneralActivity,eventsData,viewPagerListener,view)
            }
        }


    }

    /**
     * Lets several nested lists reuse one pool of child views; nested scrolling is turned off so
     * the outer list takes the scroll gestures. binding must already be set.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.itemsRecycler.setRecycledViewPool(sharedViewPool); binding.itemsRecycler.setNestedScrollingEnabled(false); binding.itemsRecycler.setHasFixedSize(true)
    }

    /**
     * Dropping the adapter lets the inner RecyclerView release its child views, and clearing
     * through Glide cancels any pending load into imageView.
     */
    override fun onDestroyed() {
        binding.itemsRecycler.adapter = null
        adapter = null
        Glide.with(itemView).clear(binding.imageView)
    }

    /**
     * Posts an empty bundle keyed "clicked_show_more_faq" on the default EventBus before opening
     * the discussion screen for productID.
     */
    private fun handleProductDiscussion(){
        EventBus.getDefault().post(
            BundleWithKey(
                Bundle(),
                "clicked_show_more_faq"
            )
        )
        openProductDiscussion(itemView.context, productID, "")
    }
    companion object {
        /**
         * CTA tap handler. On the three product-detail screens it only posts
         * "clicked_ask_about_product" and returns, logging nothing. Elsewhere data, deeplink and
         * deeplinkValue must all be non-null; otherwise the tap does nothing.
         */
        private fun handleCtaClick(
            className: String?,
            data: ResponseGeneralData?,
            screenName: String,
            sectionPosition: Int,
            parentKey: String,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            holder : EventDiscussionsOuterViewHolder,
            sectionId: String,
            isGeneralActivity: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener?,
            view: View
        ) {
            if (className == "PdpActivityNew") {
                val bundles = Bundle()
                val bundleWithKey = BundleWithKey(
                    bundles,
                    "clicked_ask_about_product"
                )
                EventBus.getDefault().post(bundleWithKey)
                return
            }
            if (className == "PdpInfoGraphicActivity") {
                val bundles = Bundle()
                val bundleWithKey = BundleWithKey(
                    bundles,
                    "clicked_ask_about_product"
                )
                EventBus.getDefault().post(bundleWithKey)
                return
            }
            if (className == "PdpClinicActivity") {
                val bundles = Bundle()
                val bundleWithKey = BundleWithKey(
                    bundles,
                    "clicked_ask_about_product"
                )
                EventBus.getDefault().post(bundleWithKey)
                return
            }
            // Reading into locals lets the null check below smart-cast them for the navigation
            // call.
            val deeplink = data?.cta?.deeplink
            val deeplinkValue = data?.cta?.deeplinkValue
            if (data != null && deeplink != null && deeplinkValue != null) {
                val bundle = Bundle().apply {
                    putString("cta", data.cta?.text)
                    putString("screen_name", screenName)
                    putString("section_name", data.itemName?:"")
                    putString("section_id", data.id)

                    CommonUtils.putIntAsString(
                        sectionPosition,
                        this,
                        "section_position",
                        "parent",
                        parentKey
                    )
                }
                (firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("clicked_cta", bundle)
                // holder.position is the private field captured in bindView, reachable because the
                // companion sits inside the class.
                extensions.openSectionCardDefaults(
                    holder.itemView.context,
                    deeplink,
                    deeplinkValue,
                    data.queryParam ?: "", data,
                    holder.position,
                    screenName,
                    data.itemName?:"",
                    sectionId,
                    sectionPosition,
                    isGeneralActivity,
                    eventsData,
                    viewPagerListener,
                    parentKey,
                    false
                )
            }


        }

        /**
         * View-all tap handler. The three product-detail screens open product discussion through
         * the holder. Elsewhere both view-all deeplink fields must be present, or the tap does
         * nothing.
         */
        private fun handleViewAllClick(
            className: String?,
            data: ResponseGeneralData,
            screenName: String,
            sectionPosition: Int,
            parentKey: String,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            holder : EventDiscussionsOuterViewHolder,
            sectionId: String,
            isGeneralActivity: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener?,
            view: View
        ) {
            if (className == "PdpActivityNew") {
                holder.handleProductDiscussion()
                return
            }
            if (className == "PdpInfoGraphicActivity") {
                holder.handleProductDiscussion()
                return
            }
            if (className == "PdpClinicActivity") {
                holder.handleProductDiscussion()
                return
            }
            if (data.viewAllCtaDeeplink != null && data.viewAllCtaDeeplinkValue != null) {
                if (data.eventId != null) {
                    // Writes into the same EventsData instance given to bindView, so anything else
                    // holding that object also sees the new contentId.
                    eventsData.contentId = data.eventId!!
                }
                val bundle = Bundle().apply {
                    putString("cta", data.viewAllCtaText)
                    putString("screen_name", screenName)
                    putString("section_name", data.itemName?:"")
                    putString("section_id", data.id)
                    CommonUtils.putIntAsString(
                        sectionPosition,
                        this,
                        "section_position",
                        "parent",
                        parentKey
                    )
                }
                (firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("clicked_cta", bundle)

                // Same navigation call as the CTA handler, but driven by the view-all deeplink
                // fields.
                extensions.openSectionCardDefaults(
                    holder.itemView.context,
                    data.viewAllCtaDeeplink ?: -1,
                    data.viewAllCtaDeeplinkValue ?: "",
                    data.queryParam ?: "", data,
                    holder.position,
                    screenName,
                    data.itemName?:"",
                    sectionId,
                    sectionPosition,
                    isGeneralActivity,
                    eventsData,
                    viewPagerListener,
                    parentKey,
                    false
                )

            }
        }
    }
}

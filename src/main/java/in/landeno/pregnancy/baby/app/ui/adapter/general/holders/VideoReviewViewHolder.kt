/*
 * Binds one content section into a card that shows a title (text or image), an optional bottom
 * call-to-action button and a horizontal list of videos. bindView copies its arguments into
 * fields, because the CTA click lambda, handleClick and the companion's handleCtaClick read them
 * later, long after binding. A tap on a video item goes to handleClick, which opens the item's
 * target and then records a per-content visit count in preferences. A CTA tap is logged to
 * analytics and then either scrolls to another tab or opens a target. The binding must be set,
 * through the secondary constructor or setBinding, before bindView, setRecyclerPool or onDestroyed
 * touch the views.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c0_2
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabMarker
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import app.databinding.ItemVideoReviewBinding
import app.ui.general.TabScrollCallback
import `in`.landeno.pregnancy.baby.app.data.models.ContentCountData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpActionCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.VideoItemViewAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import recycler.RecyclerViewUtils
import util.CommonUtils

class VideoReviewViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener, PdpActionCallback {
    /**
     * Stays null until setSmoothListener runs; handleCtaClick reads it and, if it is null, skips
     * the tab scroll.
     */
    private var smoothScrollToListener: TabMarker? = null
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var sectionId: String
    private lateinit var sectionName: String

    private var itemPosition = 0
    lateinit var eventsData: EventsData
    var isGeneralActivity = false
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var openPopUpListener: GeoPopupLoader
    lateinit var adapter: VideoItemViewAdapter
    lateinit var layoutManager: WrapContentLinearLayoutManager
    private lateinit var parentKey: String
    var lastVisibleCard: Int = -1
    var sectionPosition = 0
    var screenName = ""
    private lateinit var binding: ItemVideoReviewBinding
    private lateinit var mainData: ResponseGeneralData
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Kept so that setScrollListener can remove the previous listener before adding a new one, so
     * rebinding the same holder never stacks listeners on rvVideos.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var dataManager: ApiService

    /**
     * The primary constructor alone leaves the lateinit binding unset, so a holder built that way
     * needs setBinding before any bind.
     */
    constructor(binding: ItemVideoReviewBinding) : this(binding.root) {
        this.binding = binding
    }

    fun bindView(
        data: ResponseGeneralData, screenName: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        itemPosition: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        dataManager: ApiService,
    ) {
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
        this.openPopUpListener = openPopUpListener
        this.parentKey = parentKey
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.itemPosition = itemPosition
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        mainData = data
        this.dataManager = dataManager

        // Heading wins over image: with heading "Reviews" and an image URL both present, only the
        // text is shown; with both null or empty, both views are hidden.
        if ((data.heading!=null) && ((data.heading?.length ?: 0) > 0)) {
            binding.tvTitle.text = (data.heading)
            CommonUtils.showView(binding.tvTitle)
            HomeCardUtils.makeGone(binding.ivTitle)
        } else if ((data.image!=null) && ((data.image?.length ?: 0) > 0)) {
            HomeCardUtils.loadImageAny(binding.ivTitle, data.image)
            HomeCardUtils.makeGone(binding.tvTitle)
            CommonUtils.showView(binding.ivTitle)
        } else {
            HomeCardUtils.makeGone(binding.tvTitle)
            HomeCardUtils.makeGone(binding.ivTitle)
        }

        // The button and its container are shown only when ctaText is non-empty, showCta is true
        // and deeplink is 176; every other combination hides both.
        if ((data.ctaText!=null) && ((data.ctaText?.length ?: 0) > 0) && (data.showCta!=null) && data.showCta == true) {
            // 176: the CTA scrolls to another tab of the current screen
            if ((data.deeplink!=null) && data.deeplink == 176) {
                CommonUtils.showView(binding.bottomCtaBtn)
                CommonUtils.showView(binding.clBottomButton)

                binding.bottomCtaBtn.text = (data.ctaText)

                // The lambda captures this call's parameters, so a click always uses the values
                // from the most recent bind of this holder.
                binding.bottomCtaBtn.setOnClickListener { view ->
                    handleCtaClick(
                        data,
                        screenName,
                        sectionPosition, parentKey,
                        firebaseAnalyticsUtil, this, sectionId, eventsData, viewPagerListener, view
                    )
                }
            } else {
                HomeCardUtils.makeGone(binding.clBottomButton)
                HomeCardUtils.makeGone(binding.bottomCtaBtn)
            }
        } else {
            HomeCardUtils.makeGone(binding.clBottomButton)
            HomeCardUtils.makeGone(binding.bottomCtaBtn)
        }

        val items = data.items
        // The list is set up only when items is non-empty; otherwise rvVideos keeps whatever
        // layout manager and adapter it already had.
        if (items!!.size > 0) {
            // Each bind creates a new layout manager and adapter instead of reusing the previous
            // ones.
            layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
            binding.rvVideos.layoutManager = layoutManager
            adapter = VideoItemViewAdapter(
                items, sectionPosition,
                (data.itemName ?: ""), firebaseAnalyticsUtil, dataManager, eventsData
            )

            // Passes this holder as the adapter's listener; handleClick is this class's override
            // of PdpActionCallback.
            adapter.setListener((this))
            binding.rvVideos.adapter = adapter
            setScrollListener()
            // Nudges the list 2 pixels horizontally before the delayed scroll helper runs.
            binding.rvVideos.smoothScrollBy(2, 0)
            HomeCardUtils.scrollToTopDelayed(binding.rvVideos)
        }
    }


    override fun handleClick(data: ResponseGeneralData) {
        // contentId is overwritten only for items whose type is not
        // GENERAL_HORIZONTAL_VIDEO_SECTION, and deeplinkValue must then be a decimal integer
        // string, because toInt throws NumberFormatException otherwise.
        if ((data.itemType != null) && (data.deeplinkValue != null)) {
            if (!data.itemType!!.equals("GENERAL_HORIZONTAL_VIDEO_SECTION")) {
                eventsData.contentId = (data.deeplinkValue!!.toInt())
            }
        }

        // A missing deeplink becomes 0, and a missing value or query becomes an empty string.
        HomeCardUtils
            .openSectionCardDefaults(
                itemView.context,
                (data.deeplink ?: 0),
                (data.deeplinkValue ?: ""),
                (data.queryParam ?: ""),
                data, sectionPosition, screenName, mainData.itemName ?: "", sectionId, sectionPosition,
                isGeneralActivity, eventsData, viewPagerListener, parentKey, false, null, 32768
            )


        // The visit is recorded after the open call. Items without a deeplinkValue are all counted
        // under the same empty-string key.
        setContentCountList(data.deeplinkValue ?: "")
    }

    /**
     * Keeps one stored entry per content id. For example, with a stored list [{A, 2}], a visit to
     * A replaces that entry in place with {A, 3, now}, and a visit to B appends {B, 1, now}. A
     * null or empty stored list becomes a new list holding only {str, 1, now}.
     */
    private fun setContentCountList(str: String) {
        // The SharedPreferencesUtil passed to bindView must be an AppPreferences, or this cast
        // throws ClassCastException.
        val pref = sharedPreferencesUtil as AppPreferences

        var contentList = ArrayList<ContentCountData>()
        val existing = (pref.videoReviewContentData)
        if (existing != null && existing.size > 0) contentList = (existing)

        var listIndex = -1
        var count = 1

        if (contentList.size > 0) {
            var found = false

            // This is a linear search in which the first match wins, so any later duplicate with
            // the same id is left untouched.
            for (i in contentList.indices) {
                if (contentList[i].contentId.equals(str)) {
                    count = contentList[i].count
                    listIndex = i
                    found = true
                    break
                }
            }

            if (found) {
                // A new object replaces the matched entry at the same index, so both the count and
                // the timestamp are refreshed.
                val data = ContentCountData()
                data.contentId = (str)
                data.count = (count + 1)
                data.timestamp = System.currentTimeMillis()
                contentList.set(listIndex, data)
            } else {
                val data = ContentCountData()
                data.contentId = (str)
                data.count = (count)
                data.timestamp = System.currentTimeMillis()
                contentList.add(data)
            }

            // The whole list is written back on every visit.
            pref.setVideoReviewContentData(contentList)
        } else {
            val data = ContentCountData()
            data.contentId = (str)
            data.count = (1)
            data.timestamp = System.currentTimeMillis()

            contentList.add(data)
            pref.setVideoReviewContentData(contentList)
        }
    }

    private fun setScrollListener() {
        scrollListener?.let { binding.rvVideos.removeOnScrollListener(it) }
        scrollListener = c0_2(this, 25)
        binding.rvVideos.addOnScrollListener(scrollListener!!)
    }

    /**
     * Expects setScrollListener to have run, which needs a bind with a non-empty items list,
     * because scrollListener is dereferenced with !! here.
     */
    override fun onDestroyed() {
        binding.rvVideos.adapter = null
        binding.rvVideos.removeOnScrollListener(scrollListener!!)
    }

    fun setBinding(binding: ItemVideoReviewBinding) {
        this.binding = binding
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        // Reads binding, so the binding must already be set.
        RecyclerViewUtils.applySharedPool(binding.rvVideos, sharedViewPool, false, true)
    }

    fun setSmoothListener(smoothScrollToListeners: TabMarker) {
        smoothScrollToListener = smoothScrollToListeners
    }

    companion object {
        /**
         * Lives in the companion, so it takes the holder explicitly in order to read its private
         * smoothScrollToListener and mainData.
         */
        private fun handleCtaClick(
            ctaItem: ResponseGeneralData?,
            screenName: String?,
            sectionPosition: Int,
            parentKey: String?,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            viewHolder: VideoReviewViewHolder,
            sectionId: String?,
            eventsData: EventsData?,
            viewPagerListener: TabPositionListener?,
            view: View?,
        ) {

            // Builds the parameters for the clicked_cta event; a missing section name is sent as
            // an empty string.
            val bundle = Bundle()
            bundle.putString("cta", ctaItem?.ctaText)
            bundle.putString("screen_name", screenName)
            bundle.putString("section_name", ctaItem?.itemName ?: "")
            app.util2.CommonUtils.putStringAndIntAsString(
                bundle,
                "section_id",
                ctaItem?.id,
                sectionPosition,
                "section_position"
            )
            bundle.putString("parent", parentKey)
            // The event is logged before any navigation, so it is recorded even when the tab
            // scroll below is skipped, and it is dropped only when the analytics util is null.
            if (firebaseAnalyticsUtil != null) (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                "clicked_cta",
                bundle
            )

            // Handle specific deeplink logic
            if (ctaItem != null && ctaItem.deeplink == 176) {
                // deeplinkValue is parsed as a tab index, so "2" leads to scrollToTab(2, ""), and
                // a non-numeric value makes toInt throw.
                if ((viewHolder.smoothScrollToListener != null) && (ctaItem.deeplinkValue != null) &&
                    (ctaItem.deeplinkValue!!.isNotEmpty()) && ctaItem.deeplinkValue != null
                ) {
                    val tabPos = ctaItem.deeplinkValue!!.toInt()
                    (viewHolder.smoothScrollToListener as TabScrollCallback?)?.scrollToTab(
                        tabPos, ""
                    )
                }
                // Returns whether or not the scroll ran, so a 176 deeplink never reaches the
                // generic opener below.
                return
            }

            // Delegate other deeplinks to HomeCardUtils
            extensions.openSectionCardDefaults(
                viewHolder.itemView.context,
                (ctaItem?.deeplink ?: 0),
                (ctaItem?.deeplinkValue ?: ""),
                (ctaItem?.queryParam ?: ""),
                ctaItem, sectionPosition, screenName, viewHolder.mainData.itemName ?: "", sectionId, sectionPosition,
                viewHolder.isGeneralActivity, eventsData, viewPagerListener, parentKey, false, null, 32768
            )
        }
    }
}

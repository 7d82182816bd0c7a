/*
 * Binds a reels section of a general feed into one row. It styles the optional bottom "view all"
 * card, picks a grid or horizontal list layout, fills the list with a VideoReelsItemAdapter and
 * attaches a ReelsScrollListener. Because bindView can run again on a recycled holder, it removes
 * any earlier scroll listener before adding a new one. bindView registers the holder as its own
 * DestroyListener, so onDestroyed later detaches the listener, adapter and layout manager.
 * setRecyclerPool lets the parent share one view pool across rows.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.TabPositionListener
import app.databinding.LayoutGeneralVideosReelViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.VideoReelsItemAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.comments.dpToPx

class GeneralReelsV2ViewHolder(val binding: LayoutGeneralVideosReelViewBinding) :
    BaseViewHolder(binding.root), DestroyListener {


    /**
     * Assigned only in the linear branch of bindView, so a grid bind leaves whatever value an
     * earlier bind stored.
     */
    var layoutManager: WrapContentLinearLayoutManager? = null
    var lastVisibleCard = -1
    var videoAdapter: VideoReelsItemAdapter? = null
    private var scrollListener: RecyclerView.OnScrollListener?=null

    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionIndex: Int,
        screenName: String,
        eventsData: EventsData,
        backFlag: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String
    ) {
        // Tracking string handed to the adapter, with the screen name placed into the query-style
        // text.
        val sectionParam = "s=app&m=$screenName&cm=reels"
        // Registers this holder so that onDestroyed runs when the owner tears rows down.
        setOnDestroyListener(this)
        if (data.bottomViewAllCta != null){
            binding.mCardRecyclerText.setText(data.bottomViewAllCta?.text)
            // Color.parseColor throws on a malformed color, and the catch records it. If the text
            // color fails, the background color line is skipped, but the text set above stays.
            try {
                if (data.bottomViewAllCta?.textColor != null && data.bottomViewAllCta?.textColor?.isNotEmpty() == true)
                    binding.mCardRecyclerText.setTextColor(Color.parseColor(data.bottomViewAllCta?.textColor))
                if (data.bottomViewAllCta?.backgroundColor != null && data.bottomViewAllCta?.backgroundColor?.isNotEmpty() == true)
                    binding.mCardRecyclerCard.setCardBackgroundColor(Color.parseColor(data.bottomViewAllCta?.backgroundColor))
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        // When reels is null or empty, nothing below runs, and the list keeps the layout manager
        // and adapter from any earlier bind.
        if (data.reels != null && (data.reels?.size ?: 0) > 0) {
            // A grid is used only for the exact view type "HORIZONTAL_GRID" with a positive
            // gridSize. For example, gridSize 2 gives a two-span GridLayoutManager with 10dp
            // padding on three sides. Any other case falls to a horizontal linear layout.
            if (data.viewType != null && data.viewType == "HORIZONTAL_GRID" && data.gridSize != null && data.gridSize!! > 0) {
                binding.mCardRecyclerList.layoutManager = GridLayoutManager(itemView.context, data.gridSize!!)
                binding.mCardRecyclerList.setPadding(
                    dpToPx(10),
                    dpToPx(10),
                    dpToPx(10),
                    0
                )
            } else {
                layoutManager = WrapContentLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.mCardRecyclerList.layoutManager = layoutManager
            }
            // Outer padding depends on the screen. Screens not listed keep whatever padding the
            // layout already has.
            if (screenName == "home") {
                binding.mCardRecyclerLayout.setPadding(0, dpToPx(12), 0, 0)
            } else if (screenName == "community") {
                binding.mCardRecyclerLayout.setPadding(0, dpToPx(8), 0, dpToPx(8))
            } else if (screenName == "general" || screenName == "family_store"
                || screenName == "myloshop" || screenName.startsWith("categoryL2"))
            {
                binding.mCardRecyclerLayout.setPadding(0, dpToPx(10), 0, 0)
            }
            // When the response leaves them out, the initial load is 20 items, each further load
            // is 20 and the total is 100. The last argument is the screen width in pixels, and !!
            // throws if the context or its metrics are missing.
            videoAdapter = VideoReelsItemAdapter(
                data.reels!!,
                sectionIndex,
                "horizontal_video_in_review",
                data.initialLoadLimit?.toInt() ?: 20,
                data.loadItemsLimit ?: 20,
                data.totalNoOfReels?.toInt() ?: 100,
                firebaseAnalyticsUtil,
                sectionId,
                sectionParam,
                screenName,
                data.redirectionKey ?: "",
                data.viewType ?: "",
                data.itemSize ?: "",
                itemView.context?.resources?.displayMetrics?.widthPixels!!
            ).apply {
                this.setIsGeneral(true)
            }
            binding.mCardRecyclerList.adapter = videoAdapter

        }
        // Removing the old listener first keeps rebinds from stacking several listeners on one
        // list.
        scrollListener?.let { binding.mCardRecyclerList.removeOnScrollListener(it) }
        this.scrollListener = ReelsScrollListener(this, eventsData, backFlag, 0)
        scrollListener.let {
            binding.mCardRecyclerList.addOnScrollListener(it!!)
        }
        // Opens the bottom "view all" CTA's deeplink
        binding.mCardRecyclerCard.setOnClickListener {
            // A tap does nothing unless a deeplink is present and deeplinkValue is non-empty.
            if (data.bottomViewAllCta?.deeplink != null && data.bottomViewAllCta?.deeplinkValue != null && data.bottomViewAllCta?.deeplinkValue?.isNotEmpty() == true){
                try {
                    // Any exception from opening the target is recorded to Crashlytics instead of
                    // crashing the tap handler.
                    openSectionCardDefaults(
                        itemView.context,
                        data.bottomViewAllCta?.deeplink!!,
                        data.bottomViewAllCta?.deeplinkValue ?: "",
                        data.queryParam ?: "",
                        data,
                        getPosition(),
                        screenName,
                        data.itemName ?: "",
                        data.id ?: "",
                        sectionIndex,
                        backFlag,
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

    /**
     * Clears every reference bindView set, so the adapter, the listener and its captured data are
     * no longer held by this row.
     */
    override fun onDestroyed() {
        scrollListener?.let { binding.mCardRecyclerList.removeOnScrollListener(it) }
        scrollListener = null
        videoAdapter = null
        binding.mCardRecyclerList.adapter = null
        layoutManager = null
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        // Rows that share the pool reuse each other's child views. Nested scrolling is off, and
        // the fixed-size flag tells RecyclerView that adapter changes do not resize the list
        // itself.
        binding.mCardRecyclerList.setRecycledViewPool(sharedViewPool); binding.mCardRecyclerList.setNestedScrollingEnabled(false); binding.mCardRecyclerList.setHasFixedSize(true)
    }

}

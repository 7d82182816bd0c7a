/*
 * Binds one feed section of short video reels into a RecyclerView row. bindView applies the
 * heading, sub-heading, colours, images and layout choices from a ResponseGeneralData, then builds
 * a VideoReelsItemAdapter for the reels and sizes a scroll-indicator bar from that adapter's item
 * count. A ReelsScrollListener is attached to the inner list and replaces any listener from an
 * earlier bind, and the "view all" card sends taps to openDeeplink. The holder passes itself to
 * setOnDestroyListener, and onDestroyed releases the listener, adapter and layout manager;
 * deleteListener and updateList forward to the current adapter and do nothing when there is none.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.params.HomeCardUtils
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jobs.ResourceUtil
import hf.RecyclerViewUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.VideoReelsItemAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import kotlin.math.min
import app.payload.ContentLikedEvent
import app.databinding.LayoutGeneralVideosReelViewV2Binding
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener

/**
 * Its fields are reassigned on each bind and cleared in onDestroyed, so any code that reads them
 * must allow for null.
 */
class GeneralReelsViewHolder(val binding: LayoutGeneralVideosReelViewV2Binding) :
    BaseViewHolder(binding.root), DestroyListener {
    var lastVisibleCard = -1
    /**
     * Set only when the linear, non-grid layout is chosen; a grid bind leaves whatever value an
     * earlier bind stored.
     */
    var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Replaced only by a bind that has reels; a bind with a null or empty reels list keeps the
     * previous adapter both here and on the RecyclerView.
     */
    var videoAdapter: VideoReelsItemAdapter? = null

    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise each
     * rebind of a recycled row would stack another listener.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Later steps can undo earlier visibility choices, so the order matters: for example, a
     * non-empty sectionBgImage hides the title and action text even after a heading made them
     * visible.
     */
    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        position: Int,
        screenName: String,
        eventsData: EventsData,
        isRealTimeEventsEnabled: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String,
        className: String
    ) {
        // Registers this holder as the DestroyListener, whose onDestroyed releases the inner
        // list's listener and adapter.
        setOnDestroyListener(this)
        // With screenName "home" this gives "s=app&m=home&cm=reels", which is passed to the
        // adapter.
        val cmGeneric = "s=app&m=" + screenName + "&cm=reels"
        // Both branches set visibility, so a recycled row never shows a title left over from a
        // previous section.
        if (data.heading != null && data.heading!!.length > 0) {
            binding.titleText.text = data.heading
            binding.titleText.setVisibility(View.VISIBLE)
        } else {
            binding.titleText.setVisibility(View.GONE)
        }

        if (data.subHeading != null && data.subHeading!!.length > 0) {
            binding.actionText.text = data.subHeading
            binding.actionText.setVisibility(View.VISIBLE)
        } else {
            binding.actionText.setVisibility(View.GONE)
        }


        if (data.heading != null && data.heading!!.length > 0) {
            binding.titleText.text = data.heading
        } else {
            binding.titleText.setVisibility(View.GONE)
        }

        if (data.subHeading != null && data.subHeading!!.length > 0) {
            binding.actionText.text = data.subHeading
        } else {
            binding.actionText.setVisibility(View.GONE)
        }

        // Color.parseColor throws IllegalArgumentException on an unknown string. A bad textColor
        // therefore skips backgroundColor as well, leaves the existing colours, and is recorded to
        // Crashlytics instead of crashing the bind. The text colour tints both the hint text and
        // its icon.
        if (data.bottomViewAllCta != null) {
            binding.hintText.text = data.bottomViewAllCta!!.text
            try {
                val textColor = data.bottomViewAllCta!!.textColor
                if (textColor != null && textColor.length > 0) {
                    binding.hintText.setTextColor(Color.parseColor(textColor))
                    binding.iconView.setColorFilter(Color.parseColor(textColor))
                }
                val backgroundColor = data.bottomViewAllCta!!.backgroundColor
                if (backgroundColor != null && backgroundColor.length > 0) {
                    binding.cardView.setCardBackgroundColor(Color.parseColor(backgroundColor))
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        // The views are made visible before parsing, so the catch hides them again when the colour
        // string is bad. An empty or null sideColor leaves their visibility as it was.
        try {
            val sideColor = data.headingBgColor
            if (sideColor != null && sideColor.length > 0) {
                binding.imageView.setVisibility(View.VISIBLE)
                binding.overlay.setVisibility(View.VISIBLE)
                val b = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.helpful_tools
                )
                val color = Color.parseColor(sideColor)
                binding.imageView.setImageDrawable(b)
                // SRC_IN keeps only the drawable's opaque shape and paints it in the section
                // colour.
                binding.imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            // A bad value here also falls into the shared catch and hides the image and overlay,
            // even if sideColor was valid.
            val cardBgColor = data.sectionBgColorStart
            if (cardBgColor != null && cardBgColor.length > 0) {
                binding.topLayout.setBackgroundColor(Color.parseColor(cardBgColor))
                binding.leftLayout.setBackgroundColor(Color.parseColor(cardBgColor))
            }
        } catch (ex: Exception) {
            binding.imageView.setVisibility(View.GONE)
            binding.overlay.setVisibility(View.GONE)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        // infoIcon is shown only for a non-null, non-empty bgImage; every other case hides it.
        if (data.bgImage != null) {
            if (data.bgImage!!.length > 0) {
                HomeCardUtils.loadImageAny(binding.infoIcon, data.bgImage)
                HomeCardUtils.makeVisible(binding.infoIcon)
            } else {
                HomeCardUtils.makeGone(binding.infoIcon)
            }
        } else {
            HomeCardUtils.makeGone(binding.infoIcon)
        }

        // A section background image takes over the header area: the title, action text, side
        // image and overlay are hidden, and the image loads into closeIcon.
        if (data.sectionBgImage != null && data.sectionBgImage!!.length > 0) {
            HomeCardUtils.makeGone(
                binding.titleText
            )
            HomeCardUtils.makeGone(
                binding.actionText
            )
            HomeCardUtils.makeGone(
                binding.imageView
            )
            HomeCardUtils.makeGone(binding.overlay)
            HomeCardUtils.makeVisible(
                binding.closeIcon
            )
            HomeCardUtils.loadImageAny(binding.closeIcon, data.sectionBgImage)
        } else {
            HomeCardUtils.makeGone(
                binding.closeIcon
            )
        }
        // bottomLayout is shown and rightLayout hidden only when showUnderLinedHeading is true and
        // heading is non-empty; every other case reverses the two. When neither the class-name
        // test nor isFromTopic matches, the divider and text views keep their current visibility.
        if (data.showUnderLinedHeading == true) {
            if (data.heading != null) {
                if (data.heading!!.length > 0) {
                    binding.subtitleText.setText(data.heading)
                    binding.bodyText.setText(data.heading)
                    // className is compared as a plain string, so the caller must pass exactly
                    // "TopicFilterDetailActivity" to get this layout.
                    if (className == "TopicFilterDetailActivity") {
                        binding.subtitleText.setTextSize(18f)
                        HomeCardUtils.makeGone(
                            binding.dividerOne
                        )
                        HomeCardUtils.makeVisible(
                            binding.dividerTwo
                        )
                        HomeCardUtils.makeGone(
                            binding.subtitleText
                        )
                        HomeCardUtils.makeVisible(
                            binding.bodyText
                        )
                    } else {
                        if (eventsData.isFromTopic == true) {
                            binding.subtitleText.setTextSize(18f)
                            HomeCardUtils.makeGone(
                                binding.dividerOne
                            )
                            HomeCardUtils.makeVisible(
                                binding.dividerTwo
                            )
                            HomeCardUtils.makeGone(
                                binding.subtitleText
                            )
                            HomeCardUtils.makeVisible(
                                binding.bodyText
                            )
                        }
                    }
                    HomeCardUtils.makeVisible(binding.bottomLayout)
                    HomeCardUtils.makeGone(binding.rightLayout)
                } else {
                    HomeCardUtils.makeGone(binding.bottomLayout)
                    HomeCardUtils.makeVisible(binding.rightLayout)
                }
            } else {
                HomeCardUtils.makeGone(binding.bottomLayout)
                HomeCardUtils.makeVisible(binding.rightLayout)
            }
        } else {
            HomeCardUtils.makeGone(binding.bottomLayout)
            HomeCardUtils.makeVisible(binding.rightLayout)
        }
        // With null or empty reels, the layout manager, adapter, padding and scroll-bar width all
        // keep their previous state.
        if (data.reels != null && data.reels!!.size > 0) {
            val type = data.viewType
            val gridSize = data.gridSize
            // The grid needs both the exact "HORIZONTAL_GRID" type and a positive gridSize. The
            // two-argument GridLayoutManager lays out vertically with gridSize spans, and this
            // path adds 10dp padding on the left, top and right.
            if (type != null && type == "HORIZONTAL_GRID" && gridSize != null && gridSize > 0) {
                val gridLayoutManager = GridLayoutManager(
                    itemView.context,
                    gridSize
                )
                binding.recyclerView.setLayoutManager(gridLayoutManager)
                binding.recyclerView.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), 0)
            } else {
                layoutManager = WrapContentLinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                binding.recyclerView.setLayoutManager(layoutManager)
            }
            // Screen names not listed here leave the padding of emptyLayout unchanged.
            if (screenName == "home") {
                binding.emptyLayout.setPadding(0, dpToPx(12), 0, 0)
            } else if (screenName == "community") {
                binding.emptyLayout.setPadding(0, dpToPx(8), 0, dpToPx(8))
            } else if (screenName == "general" || screenName == "family_store" || screenName == "myloshop" || screenName.startsWith(
                    "categoryL2"
                )
            ) {
                binding.emptyLayout.setPadding(0, dpToPx(10), 0, 0)
            }


            val reels = data.reels!!
            // Missing paging values fall back to 20 items at first, 20 per load, and a total of
            // 100.
            val initialLoadLimit = data.initialLoadLimit ?: 20
            val loadItemsLimit = data.loadItemsLimit ?: 20
            val totalNoOfReels = data.totalNoOfReels ?: 100
            val redirectionKey = data.redirectionKey ?: ""
            val viewType = data.viewType ?: ""
            val itemSize = data.itemSize ?: ""
            // The adapter also receives the screen width in pixels, taken from the item view's
            // display metrics.
            videoAdapter = VideoReelsItemAdapter(
                reels,
                position,
                "horizontal_video_in_review",
                initialLoadLimit,
                loadItemsLimit,
                totalNoOfReels,
                firebaseAnalyticsUtil,
                sectionId,
                cmGeneric,
                screenName,
                redirectionKey,
                viewType,
                itemSize,
                itemView.context.resources.displayMetrics.widthPixels
            )
            videoAdapter?.setIsGeneral(true)
            binding.recyclerView.setAdapter(videoAdapter)
            // for scroll indicator
            val totalItems = binding.recyclerView.getAdapter()!!.getItemCount()
            val maxBarWidthDp = 200 // Max width at 50+ items
            val minBarWidthDp = 50  // Min width at small list
            // At density 2 with 10 items, the ratio is 0.2, min is 100px and max is 400px, so the
            // width is 100 + 0.2 × 300 = 160px. Any count of 50 or more gives 400px.
            val barWidth = calculateScrollBarWidth(totalItems, maxBarWidthDp, minBarWidthDp)
            val barLayoutParams = binding.scrollBar.getLayoutParams()
            barLayoutParams.width = barWidth
            binding.scrollBar.setLayoutParams(barLayoutParams)

        }

        // This runs even when there are no reels, so every bind ends with exactly one listener
        // from this holder on the list.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = ReelsScrollListener(this, eventsData, isRealTimeEventsEnabled, 1)
        binding.recyclerView.addOnScrollListener(
            scrollListener!!)
        // The card is shown only when the CTA exists and its text is non-empty, so a CTA with only
        // colours set stays hidden.
        if (data.bottomViewAllCta != null) {
            val out = data.bottomViewAllCta!!.text
            if (out != null && out.length > 0) {
                HomeCardUtils.makeVisible(binding.cardView)
            } else {
                HomeCardUtils.makeGone(binding.cardView)
            }
        } else {
            HomeCardUtils.makeGone(binding.cardView)
        }
        // This toggles visibility only; the bar width is updated only on the reels path above.
        if (data.showSlider == true) {
            binding.scrollBar.setVisibility(View.VISIBLE)
            binding.footerLayout.setVisibility(View.VISIBLE)
        } else {
            binding.scrollBar.setVisibility(View.GONE)
            binding.footerLayout.setVisibility(View.GONE)
        }
        // The lambda captures this bind's data and arguments and is replaced on every bind, so a
        // tap always uses the latest section.
        binding.cardView.setOnClickListener { view ->
            openDeeplink(
                data,
                this,
                screenName,
                position,
                isRealTimeEventsEnabled,
                eventsData,
                viewPagerListener,
                parentKey,
                view
            )
        }

    }

    /**
     * Does nothing when no bind has created an adapter or after onDestroyed has cleared it.
     */
    fun deleteListener() {
        if (videoAdapter != null) {
            videoAdapter!!.stopListeningForViews()
        }
    }

    /**
     * The listener is removed before the field is nulled. Setting the RecyclerView adapter to null
     * detaches the old adapter from the list. After this, updateList and deleteListener do nothing
     * until the next bind.
     */
    override fun onDestroyed() {
        if (scrollListener != null) {
            binding.recyclerView.removeOnScrollListener(scrollListener!!)
        }
        scrollListener = null
        videoAdapter = null
        binding.recyclerView.setAdapter(null)
        layoutManager = null
    }


    /**
     * Interpolates linearly between the minimum and maximum widths, with the ratio capped at 1
     * from 50 items on. Zero items give the minimum width, and each bound is truncated to pixels
     * separately.
     */
    private fun calculateScrollBarWidth(
        itemCount: Int,
        maxWidthDp: Int,
        minWidthDp: Int
    ): Int {
        val ratio = min(1.0f, itemCount.toFloat() / 50f)
        return (dpToPx(minWidthDp) + ratio * (dpToPx(maxWidthDp) - dpToPx(minWidthDp))).toInt()
    }

    /**
     * The conversion truncates toward zero: 10dp at density 2.625 gives 26.25, which becomes 26px.
     */
    private fun dpToPx(dp: Int): Int {
        val metrics = ResourceUtil.displayMetricsOf(itemView)
        return (dp * metrics.density).toInt()
    }

    /**
     * Lets the inner reels list share a view pool with other lists; the two boolean flags are
     * passed unchanged to RecyclerViewUtils.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        RecyclerViewUtils.setSharedPool(binding.recyclerView, sharedViewPool, false, true)
    }

    /**
     * Forwards a like event to the current adapter and is ignored when there is none.
     */
    fun updateList(likeCountReels: ContentLikedEvent) {
        if (videoAdapter != null) {
            videoAdapter!!.updateList(likeCountReels)
        }
    }

    companion object {
        /**
         * Acts only when the CTA has a deeplink and a non-empty deeplinkValue. holder.position is
         * read at click time, while parentPosition is the position from bind time. Any exception
         * is recorded to Crashlytics and does not reach the click handler.
         */
        private fun openDeeplink(
            data: ResponseGeneralData,
            holder: GeneralReelsViewHolder,
            screenName: String,
            parentPosition: Int,
            isRealTimeEventsEnabled: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            view: View?
        ) {
            if (data.bottomViewAllCta != null && data.bottomViewAllCta!!.deeplink != null && data.bottomViewAllCta!!.deeplinkValue != null && data.bottomViewAllCta!!.deeplinkValue!!.length > 0) {
                try {
                    openSectionCardDefaults(
                        holder.itemView.context,
                        data.bottomViewAllCta!!.deeplink!!,
                        data.bottomViewAllCta!!.deeplinkValue ?: "",
                        data.queryParam ?: "",
                        data,
                        holder.position,
                        screenName,
                        data.itemName ?: "",
                        data.id ?: "",
                        parentPosition,
                        isRealTimeEventsEnabled,
                        eventsData,
                        viewPagerListener,
                        parentKey
                    )
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }
}

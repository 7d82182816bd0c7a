/*
 * Binds a home-feed card that shows testimonials in a horizontal carousel. bindview fills an
 * optional CTA button, background image, heading and subheading from ResponseGeneralData, then
 * sets TestimonialsAdapter on the list with a CenterZoomLayoutManager. It posts two main-thread
 * jobs: a jump to a middle index at 100 ms and a 50 px nudge at 500 ms. It also attaches a
 * LinearSnapHelper and a TestimonialsScrollListener and builds one indicator dot per item.
 * onDestroyed undoes these attachments, and a CTA click logs an event and can ask the TabMarker
 * from setSmoothListener to scroll to a tab.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.analytics.params.HomeCardUtils
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabMarker
import app.ui.general.TabScrollCallback
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemGeneralTestimonialsBinding
import app.prefs.SharedPreferencesUtil
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.customviews.CenterZoomLayoutManager
import app.comments.dpToPx

@Keep
class GeneralTestimonialsViewHolder : BaseViewHolder, DestroyListener {
    /**
     * Set at the start of bindview; demoImageViewList and the dot loop build their ImageViews from
     * it, so dots are built only after a bind has set it.
     */
    var context: Context? = null
    /**
     * Holds the helper only when this holder attached it, so onDestroyed can detach it and free
     * the list's fling listener.
     */
    private var snapHelper: SnapHelper? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Supplied through setSmoothListener; while null, a CTA click only logs analytics and never
     * scrolls.
     */
    private var smoothScrollToListener: TabMarker? = null
    lateinit var binding: ItemGeneralTestimonialsBinding
    var adapter: TestimonialsAdapter? = null
    var currentBannerPosition = 0
    /**
     * One dot per item, rebuilt on each bind that has two or more items; onDestroyed clears and
     * nulls it.
     */
    var ivArrayDotsPager: ArrayList<ImageView>? = null

    /**
     * With this constructor the lateinit binding stays unset, so bindview, onDestroyed and
     * setRecyclerPool rely on the binding constructor having been used.
     */
    constructor(itemView: View) : super(itemView)
    constructor(binding: ItemGeneralTestimonialsBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Returns an ArrayList of exactly NUM_PAGES views, which setupPagerIndicatorDots casts and
     * fills by index.
     */
    private fun demoImageViewList(NUM_PAGES: Int): List<ImageView> {
        val imageViewList = ArrayList<ImageView>(NUM_PAGES)
        for (i in 0..<NUM_PAGES) {
            imageViewList.add(ImageView(context))
        }
        return imageViewList
    }

    @Keep
    fun bindview(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        sectionPosition: Int,
        showHighlights: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        indService: Int,
    ) {
        try {
            context = itemView.context
            val title = data.ctaText
            val showTitle = data.showCta
            val deeplink = data.deeplink

            // The button shows only when all three hold: non-empty text, showCta true and deeplink
            // 176; any other case hides it.
            if (!title.isNullOrEmpty() && showTitle == true && deeplink == 176) {
                //Show View
                val ctaButton: Button = binding.actionButton
                app.dates.CommonUtils.showView(ctaButton)
                ctaButton.setText(data.ctaText)
                // indService is passed as the position that onCtaClicked logs under
                // section_position.
                ctaButton.setOnClickListener { view ->
                    onCtaClicked(
                        data,
                        screenName,
                        indService,
                        parentKey,
                        firebaseAnalyticsUtil,
                        this,
                        view,
                    )
                }
            } else {
                //Hide View
                HomeCardUtils.makeGone(binding.actionButton)
            }

            if (!data.bgImage.isNullOrEmpty()) {
                GlideAndShareUtils.loadUrl(binding.iconImage, data.bgImage)
            }

            if (!data.heading.isNullOrEmpty()) {
                binding.titleText.setText(data.heading)
                app.dates.CommonUtils.showView(binding.titleText)
            } else {
                HomeCardUtils.makeGone(binding.titleText)
            }
            if (!data.subHeading.isNullOrEmpty()) {
                binding.emptyText.setText(data.subHeading)
            }

            // If items is null, !! throws here; the catch records the exception and the rest of
            // the bind is skipped.
            val NUM_PAGES = data.items!!.size
            val items = data.items
            adapter = if (items != null) {
                TestimonialsAdapter(
                    items, firebaseAnalyticsUtil, sharedPreferencesUtil, screenName, false
                )
            } else {
                null
            }

            binding.listView.setAdapter(adapter)
            // A new manager is made on each bind, and the delayed scroll below captures this
            // instance.
            val manager: CenterZoomLayoutManager = CenterZoomLayoutManager(RecyclerView.HORIZONTAL)
            binding.listView.setLayoutManager(manager)
            // Runs 100 ms later on the main thread with the count captured now. With 5 items it
            // jumps to index 1073741820, which is item 0.
            Handler(Looper.getMainLooper()).postDelayed({
                scrollToCenter(
                    manager, NUM_PAGES
                )
            }, 100)
            // Posted to run at 500 ms, so it comes after the 100 ms jump; it moves the list 50 px
            // sideways.
            Handler(Looper.getMainLooper()).postDelayed({ nudgeScroll(this) }, 500)
            val itemCount = data.items?.size
            if (itemCount != null) {
                setupPagerIndicatorDots(itemCount)
            }
            val snapHelper: SnapHelper = LinearSnapHelper()
            // A RecyclerView takes only one OnFlingListener, and attaching a second SnapHelper
            // throws, so on a rebind the helper that is already attached stays.
            if (binding.listView.getOnFlingListener() == null) {
                snapHelper.attachToRecyclerView(binding.listView)
                this.snapHelper = snapHelper
            } else {
                snapHelper.attachToRecyclerView(null)
            }
            // The previous bind's scroll listener is removed first.
            scrollListener?.let { binding.listView.removeOnScrollListener(it) }
            // Stored in the field so the next bind can find and remove exactly this listener.
            scrollListener =
                TestimonialsScrollListener(
                    this, itemCount, data, firebaseAnalyticsUtil, screenName
                )
            binding.listView.addOnScrollListener(
                scrollListener!!
            )

        } catch (e: Exception) {
            // Failures are recorded and not rethrown, so the card may stay partly bound.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Detaching the snap helper also clears the list's fling listener, so a later bind can attach
     * a fresh helper.
     */
    override fun onDestroyed() {
        binding.listView.adapter = null
        binding.listView.clearOnScrollListeners()
        snapHelper?.attachToRecyclerView(null)
        adapter = null
        if (ivArrayDotsPager != null) {
            ivArrayDotsPager!!.clear()
            ivArrayDotsPager = null
        }
        smoothScrollToListener = null
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        // A shared pool lets several carousels reuse item views. Fixed size tells the list that
        // adapter changes do not alter its own size.
        binding.listView.setRecycledViewPool(sharedViewPool); binding.listView.setNestedScrollingEnabled(false); binding.listView.setHasFixedSize(true)
    }

    fun setSmoothListener(smoothScrollToListeners: TabMarker) {
        smoothScrollToListener = smoothScrollToListeners
    }

    //method to add dots for recycler view
    fun setupPagerIndicatorDots(count: Int) {
        // Zero or one item hides the dot row; with 3 items three dots are shown and dot 0 is
        // selected.
        if (count <= 1) {
            HomeCardUtils.makeGone(binding.llPageIndicator)
        } else {
            app.dates.CommonUtils.showView(binding.llPageIndicator)
            ivArrayDotsPager = demoImageViewList(count) as ArrayList<ImageView>

            // Clearing first keeps a rebind from adding a second set of dots.
            binding.llPageIndicator.removeAllViews()
            for (i in ivArrayDotsPager!!.indices) {
                ivArrayDotsPager!![i] = ImageView(context)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // 4 dp on each side gives an 8 dp gap between neighbouring dots.
                params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
                ivArrayDotsPager!![i].setLayoutParams(params)
                ivArrayDotsPager!![i].setImageResource(R.drawable.ic_cat_indicator_unselected)
                ivArrayDotsPager!![i].setOnClickListener({ v -> v.setAlpha(1.0f) })
                // Runs on every pass, so after the loop only dot 0 has the selected drawable and
                // the rest show the unselected one.
                if (ivArrayDotsPager!!.size > 0) {
                    ivArrayDotsPager!![0].setImageResource(R.drawable.ic_cat_indicator_selected)
                }
                binding.llPageIndicator.addView(ivArrayDotsPager!![i])
                // Moves the row to the end of its parent's child list so it is drawn over its
                // siblings.
                binding.llPageIndicator.bringToFront()
            }
        }
    }

    companion object {
        private fun scrollToCenter(manager: CenterZoomLayoutManager?, size: Int) {
            if (manager != null) {
                // The index is the multiple of size nearest below Int.MAX_VALUE / 2, so it falls
                // on item 0 with room to scroll either way. With size 5: 1073741823 % 5 = 3,
                // giving 1073741820. size must be non-zero, or the % throws.
                // A size of zero (no items) skips the scroll.
                if (size > 0) {
                    manager.scrollToPosition(Int.Companion.MAX_VALUE / 2 - (Int.Companion.MAX_VALUE / 2) % size)
                }
            }
        }

        /**
         * Logs clicked_cta with the CTA text, screen name, section name (empty when null), section
         * id and position, and parent key. It then handles the deeplink.
         */
        fun onCtaClicked(
            item: ResponseGeneralData?,
            screenName: String?,
            pos: Int,
            parentKey: String?,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            holder: GeneralTestimonialsViewHolder,
            view: View?
        ) {
            val bundle = Bundle()
            bundle.putString("cta", item?.ctaText)
            bundle.putString("screen_name", screenName)
            bundle.putString("section_name", item?.itemName ?: "")
            CommonUtils.putStringAndIntAsString(
                bundle, "section_id", item?.id, pos, "section_position"
            )
            bundle.putString("parent", parentKey)
            firebaseAnalyticsUtil?.logEvent("clicked_cta", bundle)

            val deeplink = item?.deeplink ?: 0
            // Scrolling needs all three: deeplink 176, a listener set through setSmoothListener,
            // and a non-null deeplinkValue.
            if (deeplink == 176 && holder.smoothScrollToListener != null && item?.deeplinkValue != null)run {
                val deeplinkValue: String? = item.deeplinkValue
                if (deeplinkValue != null && deeplinkValue.isNotEmpty()) {
                    // The value must be a decimal int; otherwise parseInt throws
                    // NumberFormatException, and this click path has no catch around it. The
                    // listener is cast to TabScrollCallback before scrollToTab is called with an
                    // empty string.
                    val cardPosition = Integer.parseInt(deeplinkValue)
                    (holder.smoothScrollToListener as TabScrollCallback?)?.scrollToTab(cardPosition, "")
                }
            }
        }

        fun nudgeScroll(holder: GeneralTestimonialsViewHolder) {
            // Scrolls by 50 px on the x axis and 0 on the y axis, animated.
            holder.binding.listView.smoothScrollBy(50, 0)
        }

        /**
         * scrollToCenter under the name PostedCallback kind 1 calls it by (the same layout manager
         * and page count that bind posts after 100 ms).
         */
        @JvmStatic
        fun scrollToPosition(manager: CenterZoomLayoutManager?, size: Int) {
            scrollToCenter(manager, size)
        }
    }
}

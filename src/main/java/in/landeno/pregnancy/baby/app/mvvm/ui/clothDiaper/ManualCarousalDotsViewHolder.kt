/*
 * Shows a horizontally scrolling banner carousel inside a list row, with left and right buttons, a
 * row of indicator dots and analytics events for swipes and button taps. bindview builds the
 * adapter and layout manager and posts a delayed jump to a position near the middle of the list.
 * It also attaches a snap helper, creates the dots through setupPagerIndicatorDots and installs
 * the click and scroll listeners. The scroll listener maps the first visible position onto a dot
 * by taking it modulo the banner count, and it shares isFromClick and eventiSFired with the click
 * handlers so that a button-driven scroll logs no extra swipe event. onDestroyed detaches the
 * adapter, layout manager, pool and listeners, so bindview must run again before the row is
 * reused.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.ItemManualCarousalDotsViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import app.comments.dpToPx

class ManualCarousalDotsViewHolder(
    val binding: ItemManualCarousalDotsViewBinding,
) : BaseViewHolder(binding.root), DestroyListener {

    /**
     * One dot view per banner, filled by setupPagerIndicatorDots; it stays null when there are one
     * or fewer banners.
     */
    private var ivArrayDotsPager: ArrayList<ImageView>? = null
    private var manualCraouselAdapter: ManualCarousalDotsAdapter? = null
    /**
     * Banner count set in bindview; it is the divisor that folds adapter positions back to dot
     * indices.
     */
    private var listSizeOfInfiniteBanners = 0
    /**
     * First visible adapter position, updated on every scroll callback.
     */
    var currentPos = 0

    /**
     * Position read from findLastVisibleItemPosition on the latest arrow tap, used as the base for
     * the one-step scroll.
     */
    private var lastCarouselPosition: Int = 0
    private var isPrelaod = false
    /**
     * Set by the arrow taps and cleared when the user drags, so the idle state after an
     * arrow-driven scroll logs nothing.
     */
    private var isFromClick = false
    /**
     * Limits swipe logging to one event per settle: it is set when the idle state logs and cleared
     * when a new settle starts.
     */
    var eventiSFired = false

    /**
     * Returns n new blank ImageViews, which give the dot list its size; setupPagerIndicatorDots
     * replaces each entry afterwards.
     */
    private fun demoImageViewList(n: Int, context: Context): List<ImageView> {
        val list: ArrayList<ImageView> = ArrayList(n)
        for (i in 0 until n) {
            val imageView = ImageView(context)
            list.add(imageView)
        }
        return list
    }

    /**
     * Each call creates a new adapter and layout manager and adds another scroll listener on top
     * of any already present.
     */
    fun bindview(
        responseGeneralData: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        itemView.context

        val layoutManager = WrapContentLinearLayoutManager(
            itemView.context, RecyclerView.HORIZONTAL,
            false
        )

        // items must be non-null here, since the !! throws before anything is shown.
        manualCraouselAdapter = ManualCarousalDotsAdapter(
            responseGeneralData.items!!,
            firebaseAnalyticsUtil, sharedPreferencesUtil, ""
        )

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = manualCraouselAdapter


        // The badge shows only for a non-empty background image value; null and empty both hide
        // it.
        if (responseGeneralData.sectionBgImage?.isNotEmpty() == true) {
            binding.badgeImage.loadImageAny(responseGeneralData.sectionBgImage)
            binding.badgeImage.makeVisible()
        } else {
            binding.badgeImage.makeGone()
        }

        // The size is copied into a local so the posted callback uses the count from this bind.
        listSizeOfInfiniteBanners = responseGeneralData.items?.size!!
        val bannerCount = listSizeOfInfiniteBanners
        // Runs 100 ms later on the main thread rather than during the bind itself.
        Handler(Looper.getMainLooper()).postDelayed({
            // Start near the middle of the endless list, on a position that shows the first banner
            if (bannerCount > 0) {
                // Subtracting the remainder gives the largest multiple of bannerCount not above
                // 1073741823, so the target position modulo bannerCount is 0 and the first dot
                // matches; for 4 banners the remainder is 3 and the target is 1073741820.
                layoutManager.scrollToPosition((1073741823 - 1073741823 % bannerCount))
            }
        }, 100)

        val snapHelper: SnapHelper = LinearSnapHelper()
        // A snap helper is attached only when the view has no fling listener yet; LinearSnapHelper
        // installs one, so on a rebind the earlier snapping stays in place and the new helper is
        // left unattached.
        if (binding.recyclerView.onFlingListener == null) snapHelper.attachToRecyclerView(
            binding.recyclerView
        ) else snapHelper.attachToRecyclerView(
            null
        )

        // hideArrow true hides both buttons; false or null shows them.
        if (responseGeneralData.hideArrow == true) {
            binding.iconImage.makeGone()
            binding.closeIcon.makeGone()
        } else {
            binding.iconImage.makeVisible()
            binding.closeIcon.makeVisible()
        }

        setupPagerIndicatorDots(
            responseGeneralData.items!!.size,
            itemView.context
        )

        // Left button: logs the event with parent "left", then scrolls one position back from the
        // last visible one.
        binding.iconImage.setOnClickListener {
            try {
                val bundle = Bundle()
                bundle.putString("parent", "left")
                bundle.putString(
                    "section_name",
                    responseGeneralData.itemName ?: ""
                )
                bundle.putString("card_id", responseGeneralData.id)
                bundle.putString(
                    "card_name",
                    responseGeneralData.itemName ?: ""
                )

                // Set before scrolling so the idle state at the end of this scroll skips the swipe
                // event.
                isFromClick = true
                firebaseAnalyticsUtil.logEvent(
                    "swipe_image_in_general_screen",
                    bundle
                )

                if (binding.recyclerView.layoutManager is WrapContentLinearLayoutManager && !isPrelaod) {
                    lastCarouselPosition =
                        (binding.recyclerView.layoutManager as WrapContentLinearLayoutManager).findLastVisibleItemPosition()
                    // Example: if the last visible position is 20, the smooth scroll targets 19.
                    val i = lastCarouselPosition - 1
                    binding.recyclerView.smoothScrollToPosition(
                        i
                    )
                }
            } catch (e: Exception) {
                // Any exception while logging or scrolling is reported to Crashlytics instead of
                // ending the tap handler.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Mirrors the left button with parent "right" and a target one past the last visible
        // position; here isFromClick is set after logging rather than before.
        binding.closeIcon.setOnClickListener {
            try {
                val bundle = Bundle()
                bundle.putString("parent", "right")
                bundle.putString(
                    "section_name",
                    responseGeneralData.itemName ?: ""
                )
                bundle.putString("card_id", responseGeneralData.id)
                bundle.putString(
                    "card_name",
                    responseGeneralData.itemName ?: ""
                )

                firebaseAnalyticsUtil.logEvent(
                    "swipe_image_in_general_screen",
                    bundle
                )
                isFromClick = true

                if (binding.recyclerView.layoutManager is WrapContentLinearLayoutManager && !isPrelaod) {
                    lastCarouselPosition =
                        (binding.recyclerView.layoutManager as WrapContentLinearLayoutManager).findLastVisibleItemPosition()
                    // Example: if the last visible position is 20, the smooth scroll targets 21.
                    val i = lastCarouselPosition + 1
                    binding.recyclerView.smoothScrollToPosition(
                        i
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Each bind adds this listener; onDestroyed removes them all.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                when (newState) {
                    //  0 - This one triggers when the animation is FINISHED.
                    RecyclerView.SCROLL_STATE_IDLE -> if (!eventiSFired && !isFromClick) {
                        // Set before logging so later idle callbacks in the same settle do not log
                        // again.
                        eventiSFired = true
                        val bundle = Bundle()
                        bundle.putString(
                            "parent",
                            "swipe"
                        )
                        bundle.putString(
                            "section_name",
                            responseGeneralData.itemName ?: ""
                        )
                        bundle.putString(
                            "card_id",
                            responseGeneralData.id
                        )
                        bundle.putString(
                            "card_name",
                            responseGeneralData.itemName ?: ""
                        )
                        firebaseAnalyticsUtil.logEvent(
                            "swipe_image_in_general_screen",
                            bundle
                        )
                    }

                    //  1 - This one triggers as soon as the user interacts with the screen to scroll while animation is RUNNING.
                    RecyclerView.SCROLL_STATE_DRAGGING -> isFromClick = false

                    // 2 - This one triggers while a touch rebounds and freescrolls to the destination.
                    RecyclerView.SCROLL_STATE_SETTLING -> eventiSFired = false
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // The value is -1 when no item is visible, a case the check below skips.
                currentPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                try {
                    if (currentPos > -1) {
                        // All dots are reset, then only the one for the current banner is marked.
                        for (i in ivArrayDotsPager!!.indices) {
                            ivArrayDotsPager!![i].setImageResource(R.drawable.ic_cat_indicator_unselected)
                        }
                        // Folds the adapter position onto a dot: with 4 banners, position
                        // 1073741821 gives 1073741821 % 4 = 1, the second dot.
                        ivArrayDotsPager!![currentPos % listSizeOfInfiniteBanners]
                            .setImageResource(R.drawable.ic_cat_indicator_selected)
                    }
                } catch (e: Exception) {
                    // Reached when the dot list was never built (one banner or fewer) or an index
                    // is out of range; the error is reported to Crashlytics and the dots stay as
                    // they were.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        })
    }

    /**
     * Breaks the view's links to its adapter, layout manager, pool and listeners so the row holds
     * nothing from the last bind.
     */
    override fun onDestroyed() {
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        binding.recyclerView.setRecycledViewPool(null)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.clearOnChildAttachStateChangeListeners()
        binding.recyclerView.clearOnScrollListeners()
        ivArrayDotsPager?.clear()
        manualCraouselAdapter = null
    }

    /**
     * Shares one view pool across rows, disables nested scrolling for this inner list and marks
     * its size as fixed.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.recyclerView.setRecycledViewPool(sharedViewPool); binding.recyclerView.setNestedScrollingEnabled(false); binding.recyclerView.setHasFixedSize(true)
    }

    fun setupPagerIndicatorDots(dotsCount: Int, context: Context) {
        // For zero or one banner the dot container is hidden and the dot list is left as it was.
        if (dotsCount <= 1) {
            binding.container.makeGone()
            return
        }

        binding.container.makeVisible()
        // The cast holds because demoImageViewList builds an ArrayList.
        ivArrayDotsPager = demoImageViewList(dotsCount, context) as ArrayList<ImageView>
        // Clears dots from an earlier bind before the new ones are added.
        binding.container.removeAllViews()
        for (i in ivArrayDotsPager?.indices!!) {
            ivArrayDotsPager!![i] = ImageView(context)
            val params =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(
                dpToPx(4),
                0, dpToPx(4), 0
            )

            ivArrayDotsPager!![i].layoutParams = params
            ivArrayDotsPager!![i].setImageResource(R.drawable.ic_cat_indicator_unselected)
            // A tap on a dot only sets its alpha to 1; it does not scroll the carousel.
            ivArrayDotsPager!![i].setOnClickListener { view ->
                view.alpha = 1f
            }
            // Runs on every pass, so the first dot is marked selected again each time, and after
            // the loop only the first dot is selected.
            if (ivArrayDotsPager?.isNotEmpty()!!)
                ivArrayDotsPager!![0].setImageResource(R.drawable.ic_cat_indicator_selected)

            binding.container.addView(ivArrayDotsPager!![i])
            // Moves the dot container to the front of its parent's children so it draws above the
            // carousel.
            binding.container.bringToFront()
        }
    }

    companion object {
        /**
         * The delayed centring that bind posts, in the form PostedCallback kind 0 calls: near the
         * middle of the endless list, on a position that shows the first banner (nothing for an
         * empty list).
         */
        @JvmStatic
        fun scrollToPosition(layoutManager: WrapContentLinearLayoutManager, bannerCount: Int) {
            // Uses the same arithmetic as bindview: for 3 banners, 1073741823 % 3 = 0, so the
            // target stays 1073741823.
            if (bannerCount > 0) {
                layoutManager.scrollToPosition((1073741823 - 1073741823 % bannerCount))
            }
        }
    }
}

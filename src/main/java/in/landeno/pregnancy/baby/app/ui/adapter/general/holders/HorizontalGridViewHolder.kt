/*
 * Shows a titled section whose items scroll horizontally in a RecyclerView driven by
 * HorizontalGridAdapter, with a row of page dots beneath it when the items span more than one page
 * of eight. bindView does all the setup: it fills the title and icon, builds the adapter, attaches
 * the ScrollPager, sizes the dot row and registers an impression scroll listener. The
 * ScrollPager's page callback redraws the dots for the current page. onDestroyed drops the
 * adapter, listener and dot references so a released holder keeps none of them.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewHorizontalGridBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import community.ScrollPager
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.HorizontalGridAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.cart.listeners.ImpressionScrollListener
import app.prefs.SharedPreferencesUtil

class HorizontalGridViewHolder(val binding: ViewHorizontalGridBinding) : BaseViewHolder(binding.root),DestroyListener {
    private var rvHorizontalGrid: RecyclerView? = null
    /**
     * Number of pages from calculateSnapSize for the last bound data. It stays -1 until bindView
     * runs.
     */
    var snapSize = -1
    var horizontalGridAdapter: HorizontalGridAdapter? = null
    private val snapToBlock: ScrollPager = ScrollPager()
    /**
     * Dot views currently in binding.container, one per page, rebuilt on every indicator update.
     */
    private var ivArrayDotsPager: ArrayList<LinearLayout>? = null
    private var pagerItemHight = 0
    var lastVisibleCard = -1
    /**
     * Scroll listener added by the last bindView, kept so the next bind or onDestroyed can remove
     * it.
     */
    private var impressionListener: ImpressionScrollListener? = null

    /**
     * Ceiling division of size by SNAP_PAGE_SIZE with a minimum of 1. For example, 20 items with a
     * page size of 8 gives 20 % 8 = 4, so v = 8 and (20 + 8) / 8 = 3. 16 items gives v = 0 and 16
     * / 8 = 2. Any size up to 8, including 0, returns 1.
     */
    private fun calculateSnapSize(SNAP_PAGE_SIZE: Int, size: Int): Int {
        if (SNAP_PAGE_SIZE >= size) return 1
        val v = if (size % SNAP_PAGE_SIZE > 0) SNAP_PAGE_SIZE else 0
        return (size + v) / SNAP_PAGE_SIZE
    }

    /**
     * Rebuilds the dot row from scratch, with one LinearLayout per page, and gives the selected
     * background only to the dot at position. It runs again on every page change.
     */
    fun handlePageIndicator(context: Context, size: Int, position: Int = 0) {
        ivArrayDotsPager = ArrayList(size)
        for (i in 0 until size) {
            ivArrayDotsPager!!.add(LinearLayout(context))
        }
        // Clearing the container first keeps repeated calls from stacking a second set of dots
        // onto the old ones.
        binding.container.removeAllViews()
        for (i in ivArrayDotsPager!!.indices) {
            ivArrayDotsPager!![i] = LinearLayout(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)

            // Each dot has weight 1 and bindView sets the container's weightSum to the page count,
            // so the dots split the row's width equally.
            params.weight = 1.0f

            ivArrayDotsPager!![i].layoutParams = params

            if (ivArrayDotsPager!!.size > 0 && i == position) {
                ivArrayDotsPager!![i].background = context.resources.getDrawable(R.drawable.pagination_indicator_selector)
            } else {
                ivArrayDotsPager!![i].background = context.resources.getDrawable(R.drawable.pagination_indicator_unselected)
            }
            binding.container.addView(ivArrayDotsPager!![i])
            binding.container.bringToFront()
        }
    }

    fun bindView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil, position: Int,
        isGeneralActivity: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener,
        parentKey: String, openPopUpListener: GeoPopupLoader,
    ) {
        // Uses the Hindi heading only when the app language is Hindi and headingHi is not empty.
        // Otherwise it falls back to heading, or to an empty string if heading is null.
        val lang = CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache)

        if (lang == Language.HINDI && !responseGeneralData.headingHi.isNullOrEmpty()) {
            binding.titleView.text = responseGeneralData.headingHi ?: ""
        } else {
            binding.titleView.text = responseGeneralData.heading ?: ""
        }
        binding.titleView.makeVisible()

        if (!responseGeneralData.sectionBgImage.isNullOrEmpty())
            binding.iconView.loadImageAny(responseGeneralData.sectionBgImage)

        // Tapping the section icon opens the section's own deeplink through handleCardClick. It
        // does not open any single item.
        binding.iconView.setOnClickListener { view ->
            handleCardClick(
                this,
                responseGeneralData,
                position,
                screenName,
                isGeneralActivity, eventsData, viewPagerListener, parentKey, view
            )
        }
        val lm = WrapContentLinearLayoutManager(
            LinearLayoutManager.HORIZONTAL
        )
        binding.recyclerView.layoutManager = lm

        val SNAP_PAGE_SIZE = 8
        rvHorizontalGrid = binding.recyclerView
        horizontalGridAdapter = HorizontalGridAdapter(
            itemView.context,
            responseGeneralData,
            screenName,
            position,
            firebaseConfig,
            firebaseAnalyticsUtil,
            sharedPreferencesUtil, isGeneralActivity, eventsData, viewPagerListener, parentKey, openPopUpListener

        )
        rvHorizontalGrid?.adapter = horizontalGridAdapter
        snapToBlock.attachTo(rvHorizontalGrid)
        // items must be non-null here or the !! throws. With 20 items this yields 3 pages, and the
        // dot row is shown.
        snapSize = calculateSnapSize(SNAP_PAGE_SIZE, responseGeneralData.items!!.size)
        if (snapSize > 1) {

            binding.container.weightSum = snapSize.toFloat()
            pagerItemHight = binding.container.height
            handlePageIndicator(itemView.context, snapSize, 0)
            // Each page the ScrollPager reports redraws the dots with that page selected.
            snapToBlock.pageListener = { position ->
                handlePageIndicator(itemView.context, snapSize, position)
            }
            binding.container.makeVisible()
        } else {
            binding.container.makeGone()
        }

        // Holders are rebound as they recycle, so the previous impression listener is removed
        // before a new one is added. Without this, scroll events would be counted once per past
        // bind.
        impressionListener?.let { rvHorizontalGrid?.removeOnScrollListener(it) }
        val impressionScrollListener = ImpressionScrollListener(16, lm, this)
        impressionListener = impressionScrollListener
        rvHorizontalGrid?.addOnScrollListener(impressionScrollListener)
    }

    companion object {
        private fun handleCardClick(
            holder: HorizontalGridViewHolder, data: ResponseGeneralData,
            position: Int, screenName: String, isGeneralActivity: Boolean, eventsData: EventsData,
            viewPagerListener: TabPositionListener, parentKey: String, view: View,
        ) {
            // A null deeplink becomes 0 and a null deeplinkValue becomes an empty string. data.id
            // must be non-null or the click throws. position is passed in two argument slots.
            openSectionCardDefaults(
                holder.itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                "",
                data,
                position,
                screenName,
                data.itemName ?: "",
                data.id!!, position, isGeneralActivity, eventsData, viewPagerListener, parentKey
            )
        }
    }

    /**
     * The scroll listener is removed before the reference to it is cleared. After that the
     * reference can no longer reach the RecyclerView to remove it.
     */
    override fun onDestroyed() {
        horizontalGridAdapter = null
        impressionListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        impressionListener = null
        binding.recyclerView.adapter = null
        rvHorizontalGrid = null
        ivArrayDotsPager = null
    }

}

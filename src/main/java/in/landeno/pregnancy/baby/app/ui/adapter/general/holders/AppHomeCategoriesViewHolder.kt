/*
 * Binds one home-feed section into a heading, a subheading and a nested vertical list of category
 * items. When className exactly matches one of a few fixed screen names, it also restyles the
 * layout. Each bindView call builds a new AppHomeCategoriesAdapter and CategoryScrollListener, and
 * removes the listener left by the previous bind. onDestroyed detaches both, and setRecyclerPool
 * lets the owner share one view pool across holders.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.databinding.ItemMainAppHomeCategoriesBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.CategoryScrollListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeCategoriesAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.dates.CommonUtils
import app.comments.dpToPx

class AppHomeCategoriesViewHolder(val binding: ItemMainAppHomeCategoriesBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    var screenName = ""
    var parentKey = ""
    var eventsData: EventsData? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var data: ResponseGeneralData? = null
    /**
     * Kept so that the listener attached by one bind can be removed by the next bind or by
     * onDestroyed.
     */
    private var scrolllistener: RecyclerView.OnScrollListener? = null
    private var className: String? = null

    fun bindView(
        data: ResponseGeneralData, screenName: String, sectionName: String,
        eventsData: EventsData,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        className: String
    ) {
        this.screenName = screenName
        this.eventsData = eventsData
        this.parentKey = parentKey
        this.className = className
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = data

        // emptyState gets the heading as plain text, while titleText below parses it as HTML on
        // API 24 and later; a null heading shows as empty in both.
        binding.emptyState.text = data.heading ?: ""

        // The two-argument Html.fromHtml exists only from Android N (API 24), so older devices
        // show the raw heading with any tags included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleText.text = Html.fromHtml(data.heading ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.titleText.text = data.heading ?: ""
        }

        // Handle subheading visibility
        if (data.subHeading != null && data.subHeading!!.isNotEmpty()) {
            binding.footer.text = data.subHeading
            CommonUtils.showView(binding.footer)
            binding.subtitle.text = data.subHeading
            CommonUtils.showView(binding.subtitle)
        } else {
            CommonUtils.hideView(binding.footer)
            CommonUtils.hideView(binding.subtitle)
        }
        if (className == "GrowthTrackerActivity" || className == "BabySizeComparisonNew") {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.layoutContainer.setPadding(0, dpToPx(6), 0, 0)
        }

        // Handle container visibility based on activity
        if (className == "GrowthTrackerActivity" || className == "BabySizeComparisonNew" || className == "DailyTipDetailActivity"
        ) {
            CommonUtils.showView(binding.container)
            CommonUtils.hideView(binding.footer)
            CommonUtils.hideView(binding.emptyState)

            // Set white background
            val color = ContextCompat.getColor(itemView.context, R.color.white)
            binding.layoutContainer.setBackgroundColor(color)
        } else {
            CommonUtils.hideView(binding.container)
        }

        if(className == "DailyTipDetailActivity"){
            val layoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = binding.container.context.resources.getDimensionPixelSize(R.dimen.margin_24_dp)
            binding.container.layoutParams = layoutParams
        }

        // data.items must be non-null, or the !! throws a NullPointerException.
        val adapter = AppHomeCategoriesAdapter(
            data.items!!,
            firebaseAnalyticsUtil,
            screenName,
            "",
            sectionName,
            data,
            eventsData, parentKey,
        )

        // Despite the variable name, this lays the items out in a single vertical column.
        val gridLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
        binding.list.adapter = adapter
        binding.list.layoutManager = gridLayoutManager

        // A listener left by an earlier bind is detached first, so they do not pile up.
        scrolllistener?.let { binding.list.removeOnScrollListener(it) }
        // The listener is built from the same layout manager, adapter and section data that the
        // list itself uses.
        scrolllistener = CategoryScrollListener(
            gridLayoutManager,
            adapter,
            data,
            screenName,
            4
        ).apply {
            binding.list.addOnScrollListener(this)
        }

        // A 2-pixel nudge moves the list so that the newly attached scroll listener can get a
        // scroll callback; HomeCardUtils.scrollToTopDelayed is then asked to bring the list back
        // to the top.
        binding.list.smoothScrollBy(0, 2)
        HomeCardUtils.scrollToTopDelayed(binding.list)
    }

    /**
     * Clearing the adapter and listener releases them from the list; a later bindView recreates
     * both.
     */
    override fun onDestroyed() {
        binding.list.adapter = null
        scrolllistener?.let { binding.list.removeOnScrollListener(it) }
        scrolllistener = null
    }

    /**
     * Shares the given view pool, turns off nested scrolling so the inner list does not scroll on
     * its own inside its parent, and marks the list size as fixed.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.list.setRecycledViewPool(sharedViewPool); binding.list.setNestedScrollingEnabled(false); binding.list.setHasFixedSize(true)
    }
}

/*
 * Binds one feed card that shows a heading pair, a view-all call to action and a horizontally
 * scrolling staggered grid of category tags. bindView first stores its inputs in fields. It then
 * chooses Hindi or default text from the language CommonHelpers reports for the view, and sends
 * CTA taps to the companion's onViewAllClick. Finally it configures binding.categoryView in a
 * fixed order: data, span count, background, TagsViewData, layout manager and adapter. A binding
 * must be supplied through the second constructor or setBinding before bindView runs.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openDeeplink

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemCategoryL2GeneralBinding
import app.analytics.params.HomeCardUtils
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsViewData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.L2GeneralCategoryAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagContract
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class MultipleL2CategoriesGeneralViewHolder : RecyclerView.ViewHolder, TagContract {

    /**
     * Only the binding constructor and setBinding assign this, so a holder built from a bare View
     * throws UninitializedPropertyAccessException in bindView until setBinding is called.
     */
    private lateinit var binding: ItemCategoryL2GeneralBinding
    private lateinit var data: ResponseGeneralData
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var eventsData: EventsData
    private var dataPosition: Int = 0
    private var screenName: String = ""
    private var isGeneralActivity: Boolean = false
    /**
     * bindView fills this from data.itemName, not from its own sectionName argument.
     */
    private var sectionName: String = ""

    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemCategoryL2GeneralBinding) : super(binding.root) {
        this.binding = binding
    }

    companion object {
        /**
         * Logs "clicked_card_in_myloshop" with the screen name, the section (itemName or empty)
         * and cta "viewAll", then opens the card's deeplink. The holder is passed in only to reach
         * its itemView context.
         */
        private fun onViewAllClick(
            screenName: String,
            data: ResponseGeneralData,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            multipleL2CategoriesGeneralViewHolder: MultipleL2CategoriesGeneralViewHolder,
            it: View
        ) {
            val params = Bundle().apply {
                putString("screen_name", screenName)
                putString("section_name", data.itemName ?: "")
                putString("cta", "viewAll")
            }
            firebaseAnalyticsUtil.logEvent("clicked_card_in_myloshop", params)

            // Both deeplink fields must be non-null; if either is missing, only the analytics
            // event fires and nothing opens.
            if (data.deeplink != null && data.deeplinkValue != null) {
                openDeeplink(
                    multipleL2CategoriesGeneralViewHolder.itemView.context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    ""
                )
            }
        }
    }

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataPosition: Int,
        eventsData: EventsData,
        dataManager: ApiService,
        isGeneralActivity: Boolean,
        sectionName: String,
        sectionId: String,
        index: Int,
        parentKey: String
    ) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = data
        this.eventsData = eventsData
        this.dataPosition = dataPosition
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.sectionName = data.itemName ?: ""
        // subtitleText takes the heading and titleText takes the sub-heading in both language
        // branches. The CTA text is the same in both and falls back to a single space when ctaText
        // is null.
        if (CommonHelpers.getAppComponentFor(this.itemView, SessionManager2.cache) == Language.HINDI) {
            binding.subtitleText.text = data.headingHi ?: ""
            binding.titleText.text = data.subHeadingHi ?: ""
            binding.countText.apply {
                text = data.ctaText ?: " "
            }
        } else {
            binding.subtitleText.text = data.heading ?: ""
            binding.titleText.text = data.subHeading ?: ""
            binding.countText.apply {
                text = data.ctaText ?: " "
            }
        }

        // The listener is replaced on every bind, so a recycled holder always reports the screen
        // name and data from its latest bind.
        binding.countText.setOnClickListener {
            onViewAllClick(
                screenName,
                data,
                firebaseAnalyticsUtil,
                this,
                it
            )
        }
        // With null or empty items this whole block is skipped, and categoryView keeps whatever a
        // previous bind of this recycled holder gave it.
        if (data.items != null && data.items?.size!! > 0) {
            binding.categoryView.setOnTagClickListener(this)
            val categoryView = binding.categoryView
            categoryView.categories = data.items!!
            categoryView.title = ""
            categoryView.subtitle = ""
            categoryView.tagText = screenName
            categoryView.eventsData = eventsData
            categoryView.responseGeneralData = data
            categoryView.showAll = isGeneralActivity
            // Rows of tags are chosen from the item count only once
            if (categoryView.spanCount == 0) {
                categoryView.spanCount = 1
                // For example, 3 items give 1 row, 10 give 2 and 20 give 3. A later bind keeps
                // that count, because the check above only passes while spanCount is still 0.
                val size = categoryView.categories.size
                if (size in 5..15) {
                    categoryView.spanCount = 2
                } else if (categoryView.categories.size > 15) {
                    categoryView.spanCount = 3
                }
            }
            // The tag list background is changed only when categoryView has a colour set, so
            // otherwise it keeps its existing background.
            if (categoryView.backgroundColor != null) {
                categoryView.rvTags.setBackgroundColor(categoryView.backgroundColor!!)
            }
            // Copies categoryView's own styling into the data the adapter reads, with the last
            // flag fixed to false.
            categoryView.tagsViewData = TagsViewData(
                categoryView.selectedTextColor,
                categoryView.cornerRadius,
                categoryView.textColor,
                categoryView.selectable,
                categoryView.borderColor,
                categoryView.outlined,
                false
            )
            // In a HORIZONTAL staggered grid the span count is the number of rows, and the tags
            // fill columns that scroll sideways.
            categoryView.rvTags.layoutManager =
                StaggeredGridLayoutManager(categoryView.spanCount, StaggeredGridLayoutManager.HORIZONTAL)
            val responseGeneralData = categoryView.responseGeneralData
            // eventsData was set from bindView's non-null argument a few lines above, which is
            // what the !! below relies on.
            categoryView.l2GeneralCategoryAdapter = if (responseGeneralData != null) {
                L2GeneralCategoryAdapter(
                    categoryView.categories,
                    categoryView.context,
                    categoryView.title,
                    categoryView.subtitle,
                    false,
                    categoryView.tagClickListener,
                    categoryView.tagsViewData,
                    categoryView.eventsData!!,
                    categoryView.tagText,
                    categoryView.showAll,
                    responseGeneralData
                )
            } else {
                null
            }
            categoryView.rvTags.adapter = categoryView.l2GeneralCategoryAdapter
            // Clearing first stops repeated binds of the same holder from piling up scroll
            // listeners on rvTags.
            categoryView.rvTags.clearOnScrollListeners()
            categoryView.rvTags.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
            // Setting any listener makes categoryView clickable, so taps on its own area are
            // consumed here instead of reaching the parent.
            binding.categoryView.setOnClickListener { }
        }
    }

    override fun impression() {

    }

    override fun onTagClick(config: FirebaseConfig?, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
    }

    /**
     * Supplies the binding for holders created through the View-only constructor; call it before
     * bindView.
     */
    fun setBinding(binding: ItemCategoryL2GeneralBinding) {
        this.binding = binding
    }
}

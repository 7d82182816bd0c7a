package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * What a category-filter section (its holder) does for the category and filter rows of its
 * adapter: open a tapped card, log category and filter impressions, and apply a tapped filter.
 */
interface CategoryFilterListener {
    fun deeplinkRedirection(data: ResponseGeneralData, isFromDeeplink: Boolean, cardPosition: Int)

    fun fireImpressionCategory(data: ResponseGeneralData, position: Int)

    fun fireImpressionFilter(data: ResponseGeneralData, position: Int)

    fun onFilterClicked(position: Int)
}

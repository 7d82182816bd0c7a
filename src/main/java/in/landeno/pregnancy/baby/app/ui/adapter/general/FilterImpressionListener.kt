package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * What a product-cards-filter section (its holder) does for the rows of its filter adapter:
 * apply a tapped filter, open a tapped card, and log filter and product impressions.
 */
interface FilterImpressionListener {
    fun onFilterClicked(filterClickPosition: Int)

    fun deeplinkRedirection(data: ResponseGeneralData, isCard: Boolean, filterPosition: Int)

    fun fireImpressionProducts(data: ResponseGeneralData)

    fun fireImpressionFilter(data: ResponseGeneralData, position: Int)
}

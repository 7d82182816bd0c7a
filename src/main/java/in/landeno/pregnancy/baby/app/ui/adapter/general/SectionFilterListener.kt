package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * What FestFilterWinnerAdapterV2 tells its host (FestWinnerOuterViewHolderNew): a filter chip was
 * tapped, and a filter chip or a section card came into view (for its impression event).
 */
interface SectionFilterListener {
    fun onFilterClicked(position: Int)

    fun fireImpressionFilter(dataNew: ResponseGeneralData, bindingAdapPosition: Int)

    fun fireImpressionSections(dataNew: ResponseGeneralData, bindingAdapPosition: Int)
}

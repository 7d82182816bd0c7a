package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * Told by the home categories' inner list when one of its items is clicked, to open that item's
 * deeplink: the item, its position and the section card that holds the list.
 */
interface DeeplinkRedirectListener {
    fun deeplinkRedirection(data: ResponseGeneralData, clickPos: Int, outerData: ResponseGeneralData)
}

package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * Told by a category-cards list when one of its cards is clicked, to open that card's deeplink.
 */
interface DeeplinkOnlyListener {
    fun deeplinkRedirection(data: ResponseGeneralData, position: Int)
}

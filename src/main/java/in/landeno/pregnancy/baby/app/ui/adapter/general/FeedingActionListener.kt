package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.data.models.FeedingOptions
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TrackerData

/**
 * Told by the feed tracker's option list when a feeding timer is started or stopped: the option,
 * whether it now plays, the side (its position in the list) and whether the timer service is told.
 */
interface FeedingActionListener {
    fun onFeedingTimerClicked(timer: FeedingOptions, isPlay: Boolean, side: Int, notifyService: Boolean)

    /** A quantity option (bottle feeds) was picked, at its position in the list. */
    fun onFeedingQuantityClicked(quantity: FeedingOptions, pos: Int)

    /** A duration chip was picked. */
    fun onDurationItemClick(data: TrackerData)

    /** A feeding technique was picked at its position; isEdit when an existing entry is being edited. */
    fun onFeedingTechniqueClicked(technique: ResponseGeneralData, pos: Int, isEdit: Boolean)
}

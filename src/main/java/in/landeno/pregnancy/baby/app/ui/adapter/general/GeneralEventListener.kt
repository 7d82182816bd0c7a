package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.os.Bundle

/**
 * What a promo-survey card (PromoSurveyViewHolder, PromoSurveyDetailViewHolder) does for the task
 * rows of its ProgramTaskAdapter: log their events, open a task's deeplink (with the task's rating
 * details when it has them) and click the card itself.
 */
interface GeneralEventListener {
    fun fireEvent(eventName: String, params: Bundle)

    fun fireTimeSpentEvent(timeSpentInSec: Int, videoLength: Int, currentVideoId: String)

    fun fireVideoEvent(action: String, currentVideoId: String)

    fun handleDeeplink(deeplinkType: Int, deeplinkValue: String, ctaText: String)

    fun handleDeeplinkForRating(
        deeplinkType: Int,
        deeplinkValue: String,
        ctaText: String,
        id: String,
        programId: String,
        status: String
    )

    fun performCardClick()
}

package `in`.landeno.pregnancy.baby.app.ui.adapter.general

/**
 * Receives the clicks of FestFilterWinnerAdapter: a week chip picked (changeFilter), a winner card
 * tapped (clickedCard) and the congratulate CTA (clickedCta). FestWinnerViewHolder implements it.
 */
interface FilterCardListener {
    fun changeFilter(eventId: String, pos: Int)

    fun clickedCard(deeplink: Int, deeplinkValue: String, pos: Int)

    fun clickedCta(ctaText: String)
}

/*
 * NPS feedback body for an order; -1 marks an unset orderId or rating.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class FeedbackPostDataNPS(
    var orderId: Int = -1,
    var screenType: String = "",
    var rating: Int = -1,
    var feedback: String = ""
)

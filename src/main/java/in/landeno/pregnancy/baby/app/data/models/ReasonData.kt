/*
 * Mutable holder for order feedback data: products, feedback and RTO option sets, heading and
 * delivery texts, and comment hints, each starting empty, zero or null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class ReasonData {
    var product: ProductFeedBackData? = null
    var isClinicProduct: Boolean = false
    var parentOrderId: Int = 0
    var feedbackOptions: FeedBackOptions? = null
    /**
     * Nullable but starts at 0, unlike the non-null parentOrderId.
     */
    var orderId: Int? = 0
    var totalItems: Int = 0
    var productFeedbackData: FeedBackOptions? = null
    var rtoFeedbackOptions: RtoFeedbackOptions? = null
    var heading: String = ""
    var deliveryDate: String = ""
    var deliveryText: String = ""
    var commentHints = arrayListOf<Hint>()
    var bottomText: String = ""
    var products = arrayListOf<ProductFeedBackData>()
    var generalItems = arrayListOf<ResponseGeneralData>()
}

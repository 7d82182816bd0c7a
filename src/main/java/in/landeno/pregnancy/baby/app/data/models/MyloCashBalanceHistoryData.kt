package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.c_2

/**
 * Balance sections default to empty objects, while faq and tnc default to null.
 */
data class MyloCashBalanceHistoryData(
    var available: Available? = Available(),
    var pending: Pending? = Pending(),
    @c_2("expiring_soon")
    var expiringSoon: ExpiringSoon? = ExpiringSoon(),
    var faq: FAQTNC? = null,
    var tnc: FAQTNC? = null
)

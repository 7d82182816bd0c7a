/*
 * Holds a balance breakdown whose available, pending and expiring_soon parts default to empty
 * objects, while faq and tnc default to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class MyloCashBalanceHistoryData(
    var available: Available? = Available(),
    var pending: Pending? = Pending(),
    @SerializedName("expiring_soon")
    var expiringSoon: ExpiringSoon? = ExpiringSoon(),
    var faq: FAQTNC? = null,
    var tnc: FAQTNC? = null
)

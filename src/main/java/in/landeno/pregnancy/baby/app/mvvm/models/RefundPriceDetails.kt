package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias
import java.io.Serializable

/**
 * refundAmount defaults to -1 rather than 0, keeping an unset amount distinct from a zero refund;
 * null is also allowed.
 */
data class RefundPriceDetails(
    @SerializedAlias("heading") var heading: String? = "",
    @SerializedAlias("priceDetails") var priceDetails: ArrayList<PriceDetails> = arrayListOf(),
    @SerializedAlias("refundAmount") var refundAmount: Int? = -1
):Serializable

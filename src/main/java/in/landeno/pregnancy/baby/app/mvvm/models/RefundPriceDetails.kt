/*
 * Holds a refund price breakdown that Gson maps by the named JSON keys; being Serializable, it can
 * be passed as one object.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefundPriceDetails(
    @SerializedName("heading") var heading: String? = "",
    @SerializedName("priceDetails") var priceDetails: ArrayList<PriceDetails> = arrayListOf(),
    @SerializedName("refundAmount") var refundAmount: Int? = -1
):Serializable

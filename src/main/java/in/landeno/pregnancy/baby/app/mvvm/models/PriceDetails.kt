/*
 * One serializable price line whose nullable string fields Gson maps from JSON keys of the same
 * names.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceDetails(
    @SerializedName("itemType") var itemType: String? = "",
    @SerializedName("detail") var detail: String? = "",
    @SerializedName("price") var price: String? = "",
    @SerializedName("bgColor") var bgColor: String? = "",
) : Serializable

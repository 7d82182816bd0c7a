/*
 * Holds the image, text, prices and start and end background colors for an expert consultation
 * card, with both colors defaulting to white. Gson reads showBottomSheet from either the
 * showBottomSheet or the showExpertConsultationBottomSheet JSON key. bottomSheetData stays null
 * unless it is supplied.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import `in`.landeno.pregnancy.baby.app.data.models.GeneralBottomSheetData

data class ExpertConsultationCardData(
    var image: String = "",
    var title: String = "",
    var heading: String = "",
    var subHeading: String = "",
    var strikePrice: String = "",
    var price: String = "",
    var bgColorStart: String = "#FFFFFF",
    var bgColorEnd: String = "#FFFFFF",
    var consultationSkuId: Int = 0,
    @SerializedName(value = "showBottomSheet", alternate = ["showExpertConsultationBottomSheet"])
    var showBottomSheet: Boolean = false,
    var bottomSheetData: GeneralBottomSheetData? = null,
)

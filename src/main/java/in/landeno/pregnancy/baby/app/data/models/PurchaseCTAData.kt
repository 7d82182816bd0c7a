/*
 * Holds the text, styling, navigation target and disabled-state toast for one purchase
 * call-to-action; since every field has a default, Kotlin also gives it a no-arg constructor for
 * Gson.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrackOrderPopupData

/**
 * Only queryParam takes its JSON key from an annotation, "query_params".
 */
data class PurchaseCTAData(
    var text: String = "",
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    @field:SerializedName("query_params")
    var queryParam: String = "",
    var viewType: String = "",
    var shape: String = "",
    var textHi: String = "",
    var type: String = "",
    var icon: String = "",
    var textColor: String? = "",
    var isDisabled: Boolean = false,
    var toastText: String = "",
    var showTrackOrderPopupData: TrackOrderPopupData? = null
)

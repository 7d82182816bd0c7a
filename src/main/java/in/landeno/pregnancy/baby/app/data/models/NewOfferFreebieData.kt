/*
 * Describes one freebie offer parsed from JSON with Gson: the "_id" key fills id, while the popup
 * data and item list arrive as nested objects of their own model types.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only items and gradientList are nullable, and isForProductSelection falls back to false when the
 * class is built from Kotlin.
 */
data class NewOfferFreebieData(
    @SerializedName("_id") val id: String,
    val offerId:Long,
    val couponId:Long,
    val couponCode:String,
    val targetGroupId: Long,
    val generalItemId: Long,
    val heading: String,
    val subHeading: String,
    val subTitle: String,
    val lotteHeading: String,
    val lotteSubHeading: String,
    val bgImage: String,
    val isEnabled: Boolean,
    val bottomImage: String,
    val afterSelectionPoppupData: AfterSelectionPoppupData,
    val items:ArrayList<ResponseGeneralData>? = null,
    val bgColorBoy: String,
    val bgColorGirl: String,
    val gradientList: ArrayList<String>? = null,
    val bottomHeading: String,
    val lotteCtaText: String,
    val isForProductSelection : Boolean = false
)

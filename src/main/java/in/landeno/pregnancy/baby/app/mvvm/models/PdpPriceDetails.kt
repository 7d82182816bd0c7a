/*
 * Groups a product page's price strings, discounts, savings, tag and display flags into one
 * Serializable value; serializing it also requires IntroTag, GradientData and LighteningDealData
 * to be serializable.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import androidx.annotation.Keep
import `in`.landeno.pregnancy.baby.app.data.models.LighteningDealData
import java.io.Serializable

/**
 * Every parameter has a default, so any subset can be passed; currency defaults to the rupee sign.
 */
@Keep
data class PdpPriceDetails(
    val currency: String = "₹",
    var price: String = "",
    var strikePrice: String = "",
    val baseDiscount: String = "",
    val myloCoinsDiscount: String = "",
    var perItemPriceText: String = "",
    val myloCoinIcon: String = "",
    val baseSavings: String = "",
    val myloCoinsSavings: String = "",
    val offerApplicable: String = "",
    var isFromManualEntry: Boolean = false,
    var gstText: String = "",

    var introTag: IntroTag = IntroTag(),
    var gradientData: GradientData? = null,
    var showNewUi: Boolean = false,

    var lightningDealData:LighteningDealData? =null

) : Serializable

/*
 * Holds festive offer settings for a store toolbar: gradient colours, status bar colour, text,
 * image and a Lottie animation. Gson reads toolbar_text and lottie from the JSON keys toolbarText
 * and lottieUrl. Other fields default to false, zero or an empty string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StoreFestiveOfferData(
    var toolbarGradient: ArrayList<String>? = null,
    var active: Boolean = false,
    var statusBarColor: String = "",
    @field:SerializedName("toolbarText")
    var toolbar_text: String = "",
    @field:SerializedName("lottieUrl")
    var lottie: String = "",
    var lottieImpressions : Int =0,
    var toolbarTextHi: String = "",
    var toolbarDelay: Int = 0,
    var toolbarImage : String  =""
)

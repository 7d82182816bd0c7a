/*
 * Data holder for a festive offer: an active flag, toolbar gradient, colours, text, delay and
 * images, a Lottie animation URL and a deeplink.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class HomeFestiveOfferData(
    var toolbarGradient: ArrayList<String>? = null,
    var active:Boolean = false,
    var collapsingImage: String = "",
    var statusBarColor: String = "",
    @SerializedName("toolbarText")
    var toolbar_text: String = "",
    var toolbarTextHi: String = "",
    var toolbarDelay: Int = 0,
    var toolbarImage: String = "",
    @SerializedName("lottieUrl")
    var lottie: String = "",
    var deeplinkValue: String = "",
    var deeplink: Int = 0
)

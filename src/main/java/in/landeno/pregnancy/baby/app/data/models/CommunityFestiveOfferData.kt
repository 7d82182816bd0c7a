/*
 * Holds festive toolbar and status bar styling, with an active flag, for the community screen;
 * Gson reads toolbarText and lottieUrl from JSON into differently named fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class CommunityFestiveOfferData(
    var toolbarGradient :ArrayList<String>? =null,
    var active : Boolean = false,
    var toolbarTextHi: String = "",
    var statusBarColor: String ="",
    @SerializedName("toolbarText")
    var toolbar_text: String = "",
    @SerializedName("lottieUrl")
    var lottie: String = "",
    var toolbarDelay: Int = 8000,
    var toolbarImage: String = ""
)

/*
 * Serializable holder for a call-to-action label and its deeplink, which Gson fills from the
 * listed JSON keys.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The deeplink is an Int that defaults to -1, and its value is kept as a separate string.
 */
data class BottomCta(

    @SerializedName("cta")
    var cta: String = "",

    @SerializedName("deeplink")
    var deeplink: Int = -1,

    @SerializedName("deeplinkValue")
    var deeplinkValue: String = "",

) : Serializable {

}

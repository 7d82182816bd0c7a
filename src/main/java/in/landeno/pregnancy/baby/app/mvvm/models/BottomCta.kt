package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias
import java.io.Serializable

/**
 * Java-serializable; deeplink is an Int starting at -1, while deeplinkValue is a String.
 */
data class BottomCta(

    @SerializedAlias("cta")
    var cta: String = "",

    @SerializedAlias("deeplink")
    var deeplink: Int = -1,

    @SerializedAlias("deeplinkValue")
    var deeplinkValue: String = "",

) : Serializable {

}

/*
 * Serializable holder of three values that Gson maps from JSON keys with the same names. Equality
 * and hashing cover all three fields.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

data class TopCta(@SerializedName("cta") var cta: String = "",
                  @SerializedName("deeplink") var deeplink: Int=-1,
                  @SerializedName("deeplinkValue") var deeplinkValue : String = "") : java.io.Serializable {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TopCta) return false

        if(this.cta != other.cta) return false
        if(this.deeplink != other.deeplink) return false
        if(this.deeplinkValue != other.deeplinkValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cta.hashCode()
        // deeplink is added directly as an Int, so the default -1 lowers the running total by one.
        result = 31 * result + deeplink
        result = 31 * result + deeplinkValue.hashCode()
        return result
    }

    override fun toString(): String =
        "TopCta(cta=$cta, deeplink=$deeplink, deeplinkValue=$deeplinkValue)"
}

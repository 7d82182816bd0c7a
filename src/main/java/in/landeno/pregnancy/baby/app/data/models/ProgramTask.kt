/*
 * Holds one program task as parsed by Gson, with JSON key "_id" mapped to id and other fields read
 * under their own names. Defaults cover missing keys: -1 for productId and couponId, empty
 * strings, zero or false elsewhere.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization fails at runtime if videoUrlData or extraData holds a non-Serializable value.
 */
data class ProgramTask(

    @SerializedName("_id")
    var id: String = "",
    var itemType: String = "",
    var heading: String = "",
    var status: String = "",
    var ctaText: String = "",
    var subHeading: String = "",
    var deeplink: Int= 0,
    var deeplinkValue: String = "",
    var info: String = "",
    var isCtaActive: Boolean = false,
    var taskName: String = "",
    var coins: Int = 0,
    var isVideoAvailable: Boolean = false,
    var videoUrlData: YoutubeVideoData? = null,
    var ctaEnabled: Boolean = false,
    var productId : Int = -1,
    var showCta : Boolean = false,
    var title : String = "",
    var extraData : ProgramExtraData? = null,
    var couponCode : String = "",
    var seekSeconds : Float = 0f,
    var programId : String = "",
    var couponId : Int = -1,
    var shareMessage : String = "",
    var couponDescription : String = "",
    var itemOrdered : Boolean = false,
    var removeCta : Boolean = false,
): Serializable

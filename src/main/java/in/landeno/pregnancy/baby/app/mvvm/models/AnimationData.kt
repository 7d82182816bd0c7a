/*
 * Holds one animation entry read through Gson. The first five fields are mapped from snake_case
 * JSON keys, and the rest are matched by their own property names.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments. maxImpression
 * starts at -1 and orientation starts as "portrait".
 */
data class AnimationData(
    @SerializedName("start_anim")
    var startAnim: String = "",
    @SerializedName("file_name")
    var fileName: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("expiry")
    var expiry: String = "",
    var sessions: Int = 0,
    var onCompleteRedirect: Boolean = false,
    var orientation: String = "portrait",
    var cta: String = "",
    var id: String = "",
    var maxImpression: Int = -1,
    var tabName: String = "",
    var resetAfterTimeEnd: Boolean = false,
    var currRetryCount: Int = 0
)

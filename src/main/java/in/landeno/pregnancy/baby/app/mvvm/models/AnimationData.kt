package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias

/**
 * Every parameter has a default, so an instance can be built with no arguments; maxImpression
 * starts at -1, orientation at "portrait".
 */
data class AnimationData(
    @SerializedAlias("start_anim")
    var startAnim: String = "",
    @SerializedAlias("file_name")
    var fileName: String = "",
    @SerializedAlias("type")
    var type: String = "",
    @SerializedAlias("url")
    var url: String = "",
    @SerializedAlias("expiry")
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

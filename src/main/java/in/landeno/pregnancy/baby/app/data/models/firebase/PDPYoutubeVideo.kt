/*
 * Holds one mutable flag, isMute, which defaults to true rather than false.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class PDPYoutubeVideo(
    var isMute: Boolean = true
)

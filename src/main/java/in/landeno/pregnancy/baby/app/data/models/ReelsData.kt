/*
 * Mutable reel record whose string fields all default to empty, so it can be built with no
 * arguments.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ReelsData (
    var aspect_ratio : String = "",
    var resolution : String = "",
    var thumbnail : String = "",
    var starRating: String = "",
    var url : String = "",
    var shareUrl: String = "",
    var title: String = ""
)

/*
 * Groups three nullable text fields, each defaulting to an empty string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CommentData(
    var heading: String? = "",
    var image: String? = "",
    var subHeading: String? = ""
)

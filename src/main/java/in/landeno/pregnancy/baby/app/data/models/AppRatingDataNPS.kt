/*
 * Serializable rating prompt with headings that default to empty; writing it fails unless its
 * three nested objects are serializable too.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class AppRatingDataNPS(
    var heading: String = "",
    var subHeading: String = "",
    var ctaData: CtaTextNPS,
    var comment: CommentdataNPS,
    var feedbackSuccessData: ThankyouDataNPS
) : Serializable {
}

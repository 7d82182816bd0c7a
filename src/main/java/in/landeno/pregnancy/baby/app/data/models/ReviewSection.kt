/*
 * Pairs two CTAData values with review data that defaults to zeroed ReviewData.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ReviewSection(
    var leftCta: CTAData,
    var rightCta: CTAData,
    var reviewData: ReviewData = ReviewData()
)

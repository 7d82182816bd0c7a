/*
 * Holds review data: feed items, rating text and counts, review images, video review items and an
 * optional add-review call to action.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData

/**
 * All fields have defaults, so PDPReviewResponse() is a valid empty value; only avgRating starts
 * non-empty, as "0.0".
 */
data class PDPReviewResponse(
        val content: List<CommonFeedV2Outer> = ArrayList(),
        val totalReviews: String = "",
        val totalReviewCount: Int? = null,
        val avgRating: String = "0.0",
        val ratingCount: String = "",
        val user_review_images: ArrayList<PDPReviewImages> = ArrayList(),
        val addReviewCta: CTAData? = null,
        val userVideoReviewItems:ArrayList<ResponseListFeedData> = ArrayList(),
        var dataLoaded: Boolean = false,
        var total_review_images: Int = 0,
        var totalLimitCount: Int = 0,
)

/*
 * Bundles discussion feed items with their comment and discussion totals and an optional
 * ask-question action.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer

/**
 * dataLoaded is the only var, so it can change after creation; both totals are strings, while
 * totalDiscussionCount is numeric.
 */
data class PDPDiscussionResponse(
    val content: List<CommonFeedV2Outer> = ArrayList(),
    val totalComments: String = "",
    val totalDiscussions: String = "",
    val totalDiscussionCount: Int = 0,
    val askQuestionCta: CTAData? = null,
    var dataLoaded: Boolean = false
)

/*
 * Describes a feedback screen with icon, headings, description, bottom and CTA text, optional
 * feedback options and comment hints, all empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class getFeedbackScreenData(
    var feedbackOptions: FeedBackOptions? = null,
    var icon: String = "",
    var heading: String = "",
    var headinghi: String = "",
    var documentId: String = "",
    var description: String = "",
    var bottomText: String = "",
    var ctaText: String = "",
    var commentHints: ArrayList<Hint> = ArrayList(),
    )

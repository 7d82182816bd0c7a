package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias
import java.util.ArrayList

class FeedbackData {
    var title = ""
    /**
     * Starts as an empty list rather than null.
     */
    var reasons: ArrayList<Feedback> = ArrayList()

    @SerializedAlias("_id")
    var id = ""

    var deliveryFeedbackType = ""

    var productFeedBackType = ""
}

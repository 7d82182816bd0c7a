/*
 * A titled list of Feedback reasons with its delivery and product feedback types. Gson maps the
 * JSON key "_id" to id.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class FeedbackData {
    var title = ""
    var reasons: ArrayList<Feedback> = ArrayList()

    @SerializedName("_id")
    var id = ""

    var deliveryFeedbackType = ""

    var productFeedBackType = ""
}

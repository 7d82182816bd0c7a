/*
 * Serializable feedback on an order's delivery or product: rating, chosen reasons, comment and
 * deeplink fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class FeedBackSubmit : Serializable {
    var awbCode: String? = null
    var orderId: Int? = null
    var isRTO = false
    var deliveryFeedbackType: String? = null
    var productFeedBackType: String? = null
    /**
     * A value of -1 marks no product selected.
     */
    var prdId = -1
    var reasons: ArrayList<String> = ArrayList()
    /**
     * A value of -1 means no rating was given yet.
     */
    var rating = -1
    var isDelivery = false
    var isProduct = false
    var productName = ""
    /**
     * Nests another FeedBackSubmit, so delivery feedback can travel inside a product feedback
     * object.
     */
    var deliveryFeedbackData: FeedBackSubmit? = null
    var comment: String = ""
    var prdIds = ""
    var id: String? = null

    /**
     * Gson fills rating_id from the JSON key "_id"; ratingId below is a separate field.
     */
    @SerializedName("_id")
    var rating_id: String? = null
    var ratingId = ""
    var productSkunickname = ""
    var isFrom = ""
    var deeplink = ""

    @SerializedName("deeplink_value")
    var deeplinkValue = ""

    var parentOrderId: Int? = null
}

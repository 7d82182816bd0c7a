/*
 * Holds one delivery-status record that Gson decodes, with each property tied to a snake_case JSON
 * key through @SerializedName. Every property is mutable, so callers can change a decoded record
 * in place.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. A key
 * missing from the JSON then leaves a text field as an empty string and a numeric field as null.
 */
data class DeliveryDetailData(
    @SerializedName("id")
    var id:Int? =null,
    @SerializedName("order_id")
    var orderId:Int? =null,
    @SerializedName("order_status")
    var orderStatus:String = "",
    @SerializedName("comment")
    var comment:String = "",
    @SerializedName("is_notified")
    var isNotified:String = "",
    @SerializedName("is_popup_notified")
    var isPopupNotified:String = "",
    @SerializedName("status")
    var status:Int? = null,
    @SerializedName("created_by")
    var createdBy:Int? = null,
    @SerializedName("updated_by")
    var updatedBy:Int? = null,
    @SerializedName("created_at")
    var createdAt:String = "",
    @SerializedName("updated_at")
    var updatedAt:String = "",
    @SerializedName("user_type")
    var userType:String = "",
    @SerializedName("auto_status_update")
    var autoStatusUpdate:Int? = null,
    @SerializedName("delivery_pop_up")
    var deliveryPopUp:Int? = null,


    )

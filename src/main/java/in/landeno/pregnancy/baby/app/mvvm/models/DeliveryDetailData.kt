package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.c_2

/**
 * Every field has a default, so it can be built with no arguments. Missing numbers stay null,
 * while missing text reads as an empty string, never null.
 */
data class DeliveryDetailData(
    @c_2("id")
    var id:Int? =null,
    @c_2("order_id")
    var orderId:Int? =null,
    @c_2("order_status")
    var orderStatus:String = "",
    @c_2("comment")
    var comment:String = "",
    @c_2("is_notified")
    var isNotified:String = "",
    @c_2("is_popup_notified")
    var isPopupNotified:String = "",
    @c_2("status")
    var status:Int? = null,
    @c_2("created_by")
    var createdBy:Int? = null,
    @c_2("updated_by")
    var updatedBy:Int? = null,
    @c_2("created_at")
    var createdAt:String = "",
    @c_2("updated_at")
    var updatedAt:String = "",
    @c_2("user_type")
    var userType:String = "",
    @c_2("auto_status_update")
    var autoStatusUpdate:Int? = null,
    @c_2("delivery_pop_up")
    var deliveryPopUp:Int? = null,


    )

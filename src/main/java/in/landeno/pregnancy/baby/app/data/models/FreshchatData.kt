/*
 * Mutable Serializable holder for product, quantity, chat identifiers, tags, order and screen
 * context.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

class FreshchatData : Serializable {
    var isClinicProduct = false
    var isDelivery = false
    var quantity = 0
    var skuId = 0
    var freshchat_id: String = ""
    var freshchat_user_id: String = ""
    var tags: String = ""
    var productName: String = ""
    var messageTag: String = ""
    /**
     * Both order ids default to -1 rather than 0, unlike quantity and skuId.
     */
    var orderId: Int = -1
    var userPropertyOrderId: Int = -1
    var reason: String = ""
    var screenName: String = ""
    var isFrom: String = ""
}

/*
 * Mutable holder of order and product ids, delivery and popup flags, a rating and notification
 * details. Every field is set through public properties, and notificationId starts at -1.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class NotificationDelivery {
    var orderId: Int = 0
    var productId: Int = 0
    var isFromBE: Boolean = false
    var isDelivery: Boolean = false
    var isPopUpShown: Boolean = false
    var isProduct: Boolean = false
    var rating: Int = 0
    var receivedTime: String = ""
    var is_rto: Boolean = false
    var notificationId: Int = -1
    var awbCode: String = ""
    var openedFromScreenName: String = ""
}

/*
 * Mutable request for returning an order, holding reason ids, image URLs, payment method, comments
 * and optional bank details.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

class PostReturnRequest {
    var bankDetails: BankDetails? = null
    var orderId: Int = -1
    var returnReasonId: Int = -1
    var subReturnReasonId: Int = -1
    var imageUrl : ArrayList<String> = ArrayList()
    var paymentMethod: String = ""
    var comments: String = ""
}

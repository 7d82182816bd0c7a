/*
 * Groups a return-options payload into order, address, delivery, return-reason, refund and payment
 * sections, each defaulting to an empty instance, so only refundPriceDetails can be null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ReturnOptionsResponse(
    var orderDetails: OrderDetailData = OrderDetailData(),
    var address: AddressDetailData = AddressDetailData(),
    var deliveryDetails: DeliveryDetailData = DeliveryDetailData(),
    var returnReasons: ReturnReasonData = ReturnReasonData(),
    var refundOptions: RefundOptionsData = RefundOptionsData(),
    var paymentOptions: RefundOptionsData = RefundOptionsData(),
    var refundPriceDetails: RefundPriceDetails? = RefundPriceDetails(),
)

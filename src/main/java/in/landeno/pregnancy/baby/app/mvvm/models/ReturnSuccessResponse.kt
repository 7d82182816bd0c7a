package `in`.landeno.pregnancy.baby.app.mvvm.models

/**
 * The answer to a posted return request: the order it was made for and the success screen to show.
 * refundSuccessScreen may be null, in which case no success screen follows.
 */
data class ReturnSuccessResponse(
    var orderDetails: OrderDetailData = OrderDetailData(),
    var refundSuccessScreen: RefundSuccessScreen? = null,
)

package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Holds a text and an image for payment info.
 */


data class PaymentInfo(
    var text: String? = null,
    var img: String? = null
)

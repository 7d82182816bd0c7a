/*
 * Mutable data class holding a success flag, error and success texts and an optional CTAData, all
 * defaulted.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CartAndOrderSummaryTopCouponOfferStrip(
    var offerSuccessfullyApplied: Boolean = false,
    var errorText: String = "",
    var successHeading: String = "",
    var successBody: String = "",
    var ctaData: CTAData? = null
)

/*
 * Groups three coupon text strings, each defaulting to empty, so it can be built without
 * arguments.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ProgramExtraData(
    var lockedCouponText: String = "",
    var couponCta: String = "",
    var couponInfoText: String = ""
)

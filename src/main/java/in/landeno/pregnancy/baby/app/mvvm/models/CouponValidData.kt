/*
 * Carries a coupon check result: a validity flag and a message, both defaulted.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CouponValidData(
    var valid: Boolean = false,
    var message: String = ""
)

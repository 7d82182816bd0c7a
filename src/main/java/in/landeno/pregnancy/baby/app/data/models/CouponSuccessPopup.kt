/*
 * Same fields as CouponFailurePopup, plus a code string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CouponSuccessPopup(
    var icon: String = "",
    var heading: String = "",
    var subheading: String = "",
    var body: String = "",
    var ctaData: CTAData? = null,
    var code: String = ""
)

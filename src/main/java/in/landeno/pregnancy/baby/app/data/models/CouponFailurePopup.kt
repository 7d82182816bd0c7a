/*
 * Icon and text fields for a coupon failure popup, plus optional call-to-action data.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CouponFailurePopup(
    var icon: String = "",
    var heading: String = "",
    var subheading: String = "",
    var body: String = "",
    var ctaData: CTAData? = null
)

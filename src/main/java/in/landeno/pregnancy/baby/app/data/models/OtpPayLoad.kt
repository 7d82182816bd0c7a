/*
 * Holds a mobile number and OTP with an id and optional context fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class OtpPayLoad(
    var mobile: String = "",
    var otp: String = "",
    var id: Int = 0,
    var type: String? = null,
    var referenceId: Int? = null,
    var flow: String? = null
)

/*
 * Holds nullable template, mobile and otp strings, each defaulting to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class SMSPayload(
    var smsTemplate: String? = null,
    var mobile: String? = null,
    var otp: String? = null
)

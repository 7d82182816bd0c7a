/*
 * Holds two optional PaymentData values, payment_strip and quick_pay_icons, and both are null
 * unless set.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaymentPage(
    var payment_strip:PaymentData?=null,
    var quick_pay_icons:PaymentData?=null
)

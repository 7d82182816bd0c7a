/*
 * Carries popup headings, an icon, a CTADATA value and order figures; all eight fields are
 * required and non-null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import `in`.landeno.pregnancy.baby.app.mvvm.models.CTADATA

data class PaymentPopUpData (
    val ctaData: CTADATA,
    val detailsHeading: String,
    val heading: String,
    val icon: String,
    val itemCount: Int,
    val orderId: Int,
    val subHeading: String,
    val totalAmount: Int
)

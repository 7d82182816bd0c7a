/*
 * Popup message text paired with the refund action it offers.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RefundPopupData(val text: String,
                            val cta: RefundCta
)

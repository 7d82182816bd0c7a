/*
 * Holds payment page texts and a popup; every field defaults to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaymentPageUiData(
    var payOnline: TextData? = null,
    var payCOD: TextData? = null,
    var codPopUp: CODPopupData? = null,
    var pageHeading : String? = null,
)

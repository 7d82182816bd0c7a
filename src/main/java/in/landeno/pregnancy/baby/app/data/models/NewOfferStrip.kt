/*
 * Mutable offer strip state; all fields default to empty, false or null, so none need passing.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NewOfferStrip(
    var successBody: String = "",
    var offerSuccessfullyApplied:Boolean = false,
    var errorText:String = "",
    var ctaData:CTAData? = null,
    var textColor:String = "",
    var bgColor:String = "",
)

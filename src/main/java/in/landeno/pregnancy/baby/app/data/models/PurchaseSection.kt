/*
 * Pairs a text and its color string with a CTA that has no default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PurchaseSection(
    var text : String = "",
    var textColor : String = "",
    var cta : PurchaseCTAData,
)

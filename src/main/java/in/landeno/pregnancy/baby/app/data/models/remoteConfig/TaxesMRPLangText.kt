/*
 * Wraps one nullable text string, which defaults to empty rather than null.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

 data class TaxesMRPLangText(
    var text: String? = ""
)

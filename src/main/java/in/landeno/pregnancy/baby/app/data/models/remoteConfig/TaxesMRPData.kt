/*
 * Holds a visibility flag, false by default, and two nullable TaxesMRPLangText values that start
 * as null.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class TaxesMRPData(
    var visible: Boolean = false,
    var en: TaxesMRPLangText? = null,
    var hi: TaxesMRPLangText? = null
)

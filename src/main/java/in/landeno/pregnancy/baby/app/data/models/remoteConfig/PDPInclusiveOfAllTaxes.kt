/*
 * Pairs two nullable TaxesMRPData values, both null by default, in a data class that does not
 * implement Serializable.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class PDPInclusiveOfAllTaxes(
    var inclusive_of_all_taxes : TaxesMRPData? = null,

    var mrp : TaxesMRPData? = null


)

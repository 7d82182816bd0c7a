/*
 * Mutable wrapper holding only a SKU type string, empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PriceDetails(
    var skuType: String = ""
)

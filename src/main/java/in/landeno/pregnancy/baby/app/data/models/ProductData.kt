/*
 * Product id, image and name, all mutable and required with no defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ProductData(
    var id: Int,
    var image: String,
    var name: String
)

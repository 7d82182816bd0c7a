/*
 * Holds a product id and an order total as strings; the pincode is optional and defaults to null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class NddSddData(
    val productId: String,
    val totalOrderValue: String,
    val pincode: String? = null
)

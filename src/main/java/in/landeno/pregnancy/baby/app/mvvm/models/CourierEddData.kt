/*
 * Carries one delivery pincode, which must be given at construction.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CourierEddData(
    val deliveryPincode: String
)

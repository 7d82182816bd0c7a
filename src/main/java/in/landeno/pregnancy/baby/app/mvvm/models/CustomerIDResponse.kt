/*
 * Holds a single customer_id string, whose property name keeps snake case.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CustomerIDResponse(
    val customer_id: String
)

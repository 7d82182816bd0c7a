/*
 * Wraps a mobile number as the single field of a request.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CustomerIDRequest(
    val mobile: String
)

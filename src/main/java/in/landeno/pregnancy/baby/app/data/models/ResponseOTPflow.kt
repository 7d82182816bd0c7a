/*
 * Wraps a single referenceId, which stays 0 unless assigned.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ResponseOTPflow(

    var referenceId: Int = 0

) {

    override fun toString(): String {
        return "ResponseOTPflow(referenceId=$referenceId)"
    }
}

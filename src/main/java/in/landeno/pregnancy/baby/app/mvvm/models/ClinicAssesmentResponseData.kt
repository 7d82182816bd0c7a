/*
 * Holds two reload flags, both false unless a caller sets them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ClinicAssesmentResponseData(
    var reloadPdp : Boolean = false,
    var reloadPage : Boolean = false
)

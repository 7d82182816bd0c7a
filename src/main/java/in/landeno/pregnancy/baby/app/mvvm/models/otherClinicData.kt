/*
 * Groups ClinicServiceData items under a title; both default to empty, so a no-argument instance
 * is valid.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class otherClinicData(
    var title: String = "",
    var items: ArrayList<ClinicServiceData> = arrayListOf()
)

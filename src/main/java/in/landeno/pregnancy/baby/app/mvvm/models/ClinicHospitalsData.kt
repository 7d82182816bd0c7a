/*
 * Groups clinic or hospital entries under a title, the only property without a default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ClinicHospitalsData(
    var viewType:String="",
    var itemType:String="",
    var items:ArrayList<ClinicHosptialsItems> = ArrayList(),
    var title:String,
    var bottomText:String="",
    var ctaText:String="",
    var icon:String=""
)

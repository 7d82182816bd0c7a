/*
 * Holds a title and a mutable list of ManufacturingData entries, both empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ManufacturingDetailsData(
    var title: String = "",
    var details: ArrayList<ManufacturingData> = arrayListOf()
)

/*
 * A filter category made of four strings, each empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class FilterCategoryGeneral (
    var name : String = "",
    var icon : String = "",
    var _id : String = "",
    var offerId : String = ""
)

/*
 * Holds a description and a place id, both empty by default, plus structured formatting that stays
 * null until set.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class PlacesDetail {
    var description: String = ""
    var place_id: String = ""
    var structured_formatting: StructFormat? = null
}

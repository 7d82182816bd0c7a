/*
 * Holds the same three fields as Geometry: location, types and long name.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class Geometrys {
    var location: PlaceVariables? = null
    var types: ArrayList<String>? = null
    var long_name = ""
}

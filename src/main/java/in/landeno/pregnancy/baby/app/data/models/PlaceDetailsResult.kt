package `in`.landeno.pregnancy.baby.app.data.models

/**
 * One place of the places details reply: its coordinates (geometry.location) and its address
 * components (each with its types and long_name). Property names are the reply's JSON keys.
 */
class PlaceDetailsResult {
    var geometry: Geometry? = null
    var address_components: ArrayList<Geometrys>? = null
}

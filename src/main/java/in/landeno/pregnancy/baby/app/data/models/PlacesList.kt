/*
 * Collects PlacesDetail entries in a list that starts empty, next to a status string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class PlacesList {
    var predictions: ArrayList<PlacesDetail> = ArrayList()
    var status: String = ""
}

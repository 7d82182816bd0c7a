/*
 * Wraps a list of PlaceDatas results that starts empty rather than null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class PlacesPincodeData {
    var results: ArrayList<PlaceDatas> = ArrayList()
}

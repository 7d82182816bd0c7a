package `in`.landeno.pregnancy.baby.app.data.models

/**
 * The reply of the places details request (MyloApiService.getPlaceDetails): the chosen place,
 * under "result". Property names are the reply's JSON keys.
 */
class PlacesDetails {
    var result: PlaceDetailsResult? = null
}

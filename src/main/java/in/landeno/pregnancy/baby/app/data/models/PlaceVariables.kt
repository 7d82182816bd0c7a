package `in`.landeno.pregnancy.baby.app.data.models

/**
 * A place's coordinates as the places response gives them (geometry.location); null until set.
 */
class PlaceVariables {
    var lat: Double? = null
    var lng: Double? = null
}

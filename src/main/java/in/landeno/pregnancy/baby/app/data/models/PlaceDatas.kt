package `in`.landeno.pregnancy.baby.app.data.models

/**
 * One result of the pincode lookup: its address components, null until set.
 */
class PlaceDatas {
    var address_components: ArrayList<Geometrys>? = null
}

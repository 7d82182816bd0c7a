/*
 * Holds one clinic or hospital entry with display text, features and key-value details.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

/**
 * Only features and address lack defaults; distance, deeplink and id default to -1.
 */
data class ClinicHosptialsItems(
    var itemType:String="",
    var image:String="",
    var name:String="",
    var ctaText:String="",
    var icon:String="",
    var distanceText:String="",
    var features:FeaturesData,
    var keyValuePairsData:ArrayList<KeyValuePairsData> = ArrayList(),
    var facilities:String = "",
    var distance:Int = -1,
    var address:String,
    var mobile:String="",
    var deeplink:Int=-1,
    var deeplinkValue:String="",
    var id:Int = -1,
    var nickname:String = ""
)

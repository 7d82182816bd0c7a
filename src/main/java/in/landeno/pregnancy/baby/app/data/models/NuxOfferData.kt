/*
 * Holds the display text, banner, link and limit fields of an offer as mutable properties.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Every property has a zero or empty default, so an instance can be built with no arguments.
 */
data class NuxOfferData(
    var nuxId:Int=0,
    var name:String="",
    var popUpHeading: String = "",
    var banner:String="",
    var heading:String = "",
    var subHeading:String="",
    var cta: String = "",
    var deeplinkValue: String = "",
    var query_params: String = "",
    var deeplink:Int = 0,
    var maxImpressions:Int=0,
    var maxClicks:Int=0,
)

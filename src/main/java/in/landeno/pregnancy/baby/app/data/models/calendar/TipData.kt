/*
 * Tip text with a deeplink int that defaults to zero and a value string.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class TipData {
    var title:String=""
    var body:String=""
    var deeplink:Int=0
    var deeplinkValue:String=""
}

/*
 * Mutable holder for payment loader settings: interval and count numbers, a list of heading
 * entries, note texts and eligible user ids.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class PaymentLoaderState(
    var intervalForLoader:Int=0,
    var countForScreen:Int=0,
    var intervalForApi:Int=0,
    var items: ArrayList<PaymentLoaderStateData>,
    var note:String="",
    var noteHi:String="",
    var noteHeading:String="",
    var noteHeadingHi:String="",
    var eligibleUserIds:ArrayList<Int> = arrayListOf()
)

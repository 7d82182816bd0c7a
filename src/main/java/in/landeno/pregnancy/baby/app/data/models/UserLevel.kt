/*
 * Mutable data class with an Int level, two image strings, deeplink fields and a color.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UserLevel(
        var levelImage:String,
        var level:Int,
        var stripImage:String,
        var deeplink:Int,
        var deeplink_value:String,
        var color:String
)

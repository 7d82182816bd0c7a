/*
 * Groups orderEdd and orderBy strings with an endTime that may stay null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class EddData(
    val orderEdd:String,
    val orderBy:String,
    var endTime:String? =null
)

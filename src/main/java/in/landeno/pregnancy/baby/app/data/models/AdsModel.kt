/*
 * Holds an ad type and size, both nullable, with a position that defaults to zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class AdsModel(
    val type: String?,
    val size: String?,
    val position:Int=0
)

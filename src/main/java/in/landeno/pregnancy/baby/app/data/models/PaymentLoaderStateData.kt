/*
 * Mutable holder for one heading and subheading pair, all defaulting to empty strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaymentLoaderStateData(
    var heading:String="",
    var subheading:String="",
    var headingHi:String="",
    var subheadingHi:String=""
)

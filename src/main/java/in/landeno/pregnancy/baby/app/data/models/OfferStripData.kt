/*
 * Holds strip title lines and a call to action. The deeplink defaults to -1.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class OfferStripData(
    val title : ArrayList<String>? = null,
    val ctaText : String = "",
    val deeplink : Int = -1,
    val deeplinkValue : String = ""
)

/*
 * Popup content with read-only properties, each with a default, so named construction can leave
 * any of them out.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PopupData(
    val heading : String = "",
    val offerText : String = "",
    val image : String = "",
    val body : String = "",
    val offerError : String = "",
    val isNewBogoOffer : Boolean = false,
    val cta : PrimarySecondaryCTA? = null,
    val ctas: ArrayList<CTAData>? = null,
)

/*
 * Holds read-only product fields with empty defaults; deeplink is an Int, while deeplinkValue and
 * queryParams are strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MappedProductData(
        val title:String = "",
        val description:String = "",
        val ctaText:String = "",
        val image:String = "",
        val deeplinkValue: String = "",
        val deeplink:Int = 0,
        val queryParams: String = ""

)

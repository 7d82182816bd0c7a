/*
 * Holds optional display values for a shop section: year, prices, feature lines, button text and a
 * deeplink code with its value. Every field defaults to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class StickySectionShopFirstData(
    val year: String? = null,
    val price: String? = null,
    val strikePrice: String? = null,
    val featuresItems: ArrayList<String>? = null,
    val deeplink: Int? = null,
    val deeplinkValue: String? = null,
    val nux_key: String? = null,
    val ctaText: String? = null,
    val priceTagText: String? = null,
)

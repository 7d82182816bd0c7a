/*
 * Immutable, Serializable CTA payload of text, an int deeplink with its value, a product id, and a
 * Long offer id and price, all defaulted.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class ChangeProductCtaData(
    val text: String = "",
    val deeplink: Int = 0,
    val deeplinkValue: String = "",
    val selfAddedProductId: String = "",
    val offerId: Long = 0L,
    val mostExpensiveProductPrice: Long = 0L
) : Serializable

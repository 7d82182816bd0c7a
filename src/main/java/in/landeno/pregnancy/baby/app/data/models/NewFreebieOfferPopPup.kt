/*
 * Wraps a single required offer identifier string for an offer popup.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NewFreebieOfferPopPup(
    val offerId: String
)

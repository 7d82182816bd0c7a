/*
 * Carries a single active flag, which is false unless set.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CoinFestiveOfferData(
    var active: Boolean = false
)

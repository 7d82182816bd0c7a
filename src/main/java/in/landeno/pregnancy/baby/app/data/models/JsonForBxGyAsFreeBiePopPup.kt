/*
 * Pairs an offer id with a product price as Longs, each defaulting to zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class JsonForBxGyAsFreeBiePopPup(
    val offerId: Long = 0,
    val mostExpensiveProductPrice: Long = 0
)

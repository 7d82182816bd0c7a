/*
 * Six provider flags, all false by default; as a data class it gets value equality and copy.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Wallet(
    val mobikwik: Boolean = false,
    val payzapp: Boolean = false,
    val airtelmoney: Boolean = false,
    val freecharge: Boolean = false,
    val jiomoney: Boolean = false,
    val phonepe: Boolean = false
)

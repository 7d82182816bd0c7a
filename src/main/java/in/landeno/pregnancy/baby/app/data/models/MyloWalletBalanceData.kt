/*
 * Carries balance text, amount and subtext, each a nullable string defaulting to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloWalletBalanceData(
    var text: String? = null,
    var amount: String? = null,
    var subText: String? = null
)

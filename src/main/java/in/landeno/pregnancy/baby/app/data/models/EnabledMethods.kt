/*
 * Holds the enabled methods; the only one modelled is a wallet, which may be null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class EnabledMethods(
    val wallet: Wallet?
)

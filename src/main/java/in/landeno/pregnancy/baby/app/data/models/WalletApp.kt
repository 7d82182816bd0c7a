/*
 * Immutable trio of required strings: appName, walletLogoUrl and walletName, with no defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class WalletApp(
    val appName: String,
    val walletLogoUrl: String,
    val walletName: String
)

/*
 * Bundles the available, wallet and help sections, each null by default, plus animation texts that
 * default to an empty list.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloCashWalletData(
    var available: Available? = null,
    var wallet: MyloWallet? = null,
    var help: MyloHelp? = null,
    var infoAnimationText: ArrayList<String> = arrayListOf()
)

/*
 * Holder of text, amount, colour string and popup data, all nullable and null by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ExpiringSoon(
    var text: String? = null,
    var amount: String? = null,
    var backgroundColor: String? = null,
    var popupData: MyloCashWalletPopupData? = null
)

/*
 * Popup content of icon, text and subtext, each null by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloCashWalletPopupData(
    var icon: String? = null,
    var text: String? = null,
    var subText: String? = null
)

/*
 * Groups four nullable, mutable fields, all null by default, including nested popup data.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Pending(
    var text: String? = null,
    var amount: String? = null,
    var backgroundColor: String? = null,
    var popupData: MyloCashWalletPopupData? = null,
)

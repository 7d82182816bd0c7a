/*
 * One wallet list entry: id, type and name default to empty strings, while the display fields and
 * the balance history default to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloCashWalletPageItems(
    var _id: String = "",
    var itemType: String = "",
    var itemName: String = "",
    var text: String? = null,
    var subText: String? = null,
    var amount: String? = null,
    var amountColor: String? = null,
    var myloCashBalanceHistory: MyloCashBalanceHistoryData? = null,
)

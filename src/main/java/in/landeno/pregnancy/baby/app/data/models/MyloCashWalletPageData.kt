/*
 * Pairs a tab name with its wallet items; both may be null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloCashWalletPageData(
    var tabName: String? = null,
    var items: ArrayList<MyloCashWalletPageItems>? = null
)

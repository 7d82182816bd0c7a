/*
 * Holds the values for one purchase popup: numeric amounts, each paired with its display text,
 * plus an action target and a raw string of order data.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and filled in later.
 */
data class MyloCashPurchasePopupData(
    var title: String? = null,
    var subTitle: String? = null,
    var heading: String? = null,
    var rechargeAmount: Int? = null,
    var rechargeAmountText: String? = null,
    var bonusCashback: Int? = null,
    var bonusCashbackText: String? = null,
    var totalCashback: Int? = null,
    var totalCashbackText: String? = null,
    var totalAmountPayable: Int? = null,
    var infoText: String? = null,
    var ctaText: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var queryParam: String? = null,
    var orderAPIJSONData: String? = null
)
